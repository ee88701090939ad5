/*
 * Backs the settings screen, reading and writing switch states in the "mypref" shared preferences
 * and showing app version, server URL and server name. Presenters report back through the
 * SettingsView callbacks, so several flows end in a later callback rather than in the click
 * handler. The `operation` field records whether the temp-file check came from screen load or from
 * the log switch, and `clearDataFlag` records whether the logout was started by a plain log out or
 * by a server change. A successful logout then either wipes all local data and opens server
 * selection, or clears only the session and opens the login page.
 */
package com.app.wrench.smartproject;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase;
import com.app.wrench.smartproject.database.ToolbarLogo.ToolbarLogoDatabase;
import com.app.wrench.smartproject.helper.CommonSingleTonHelper;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.model.AccessControl.LogoutResponse;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.Documents.CreateTempFile;
import com.app.wrench.smartproject.model.Documents.CreateTempFileRequest;
import com.app.wrench.smartproject.model.Utilities.GetServersList;
import com.app.wrench.smartproject.model.Utilities.GetVersionResponse;
import com.app.wrench.smartproject.model.Utilities.ServerData;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CorrespondencePresenter;
import com.app.wrench.smartproject.presenter.SettingsPresenter;
import com.app.wrench.smartproject.view.SettingsView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.List;

/**
 * Acts as its own click, checked-change and presenter-callback listener, so each handler branches
 * on the view id or on flags set before the request was sent.
 */
public class SettingsActivity extends BaseActivityNavigation implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, SettingsView
{
    Switch downloadSwitch, notificationSwitch, saveLogSwitch;
    TextView changePwdText, changeServerText,logOutText,appVersionText,serverUrlText,aboutWrenchText,wrenchText,wrenchWarningText,serverNameText;
    TextView configSettingsText;

    /**
     * Points to the "mypref" file once onCreate or initView has run, and is reassigned to the same
     * file before each logout, so every read in this class sees one store.
     */
    SharedPreferences preferences;
    LinearLayout dashboardLayout,optionsLayout,infoLayout;
    SharedPreferences.Editor prefsEditor;

    String loginName,serverUrl;
    private LinearLayout privacyPolicyLayout;

    DB db;
    /**
     * Counts taps on the options row; its parity decides whether the info panel is open.
     */
    Integer infoToggleCount=0;
    TextView checkUpdateText;
    View dashboardSeparatorView,aboutWrenchView,serverNameView;

    /**
     * Set to true by the server-change dialog and false by log out, then read in getLogoutResponse
     * to pick full data wipe or session-only cleanup.
     */
    Boolean clearDataFlag = false;
    TextView serverNameLabelText;


    LinearLayout notificationLayout;


    View notificationView;

    ImageView infoIcon,infoUpIcon;

    TransparentProgressDialog progressDialog;
    CommonService commonService;
    /**
     * Holds "on Load" or "on off button" so getCreateTempFileResponse knows whether to go on to
     * fetch app info or just close the progress dialog.
     */
    private String operation = "";

    public static final String CHOOSER_MODE_RESTRICT_IMAGE= "imageCbChecked";
    public static final String CHOOSER_MODE_RESTRICT_FILE = "fileCbChecked";
    private static final String mypreference = "mypref";

    ActionBar actionBar;



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The layout must be set before initView, because every findViewById below depends on it;
        // any exception in the rest of onCreate is swallowed and leaves the screen partly set up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        try {
            actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);

            commonService = new CommonService();
            progressDialog = new TransparentProgressDialog(this);
            db = new DB(getApplicationContext());

            // initView also loads the server URL and may start the app-info request, so the
            // listeners are attached only after the views exist.
            initView();
            changePwdText.setOnClickListener(this);
            changeServerText.setOnClickListener(this);
            downloadSwitch.setOnCheckedChangeListener(this);
            optionsLayout.setOnClickListener(this);
            configSettingsText.setOnClickListener(this);
            checkUpdateText.setOnClickListener(this);

            // The checked-change listener for this switch is already attached, so restoring a
            // stored true fires onCheckedChanged, which writes the same value back through
            // saveInSp.
            downloadSwitch.setChecked(getFromSP("sw2"));

            preferences = getSharedPreferences("mypref",MODE_PRIVATE);
            int notifyStatus = preferences.getInt("notification_status",0);
            // Only the stored value 1 counts as on; a missing key (default 0) or any other number
            // leaves the switch off.
            if(notifyStatus==1)
            {
                notificationSwitch.setChecked(true);
            }else{
                notificationSwitch.setChecked(false);
            }
            // Attached after the initial setChecked so restoring the saved state does not send a
            // registration request; from here on every user toggle does.
            notificationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // The code passes 1 when the switch is turned on and 3 when it is turned off
                    // or the user logs out.
                    ProcessResponse processResponse = new CommonServicePresenter().registerFirebase(1);

                    if (processResponse != null) {

                        if (processResponse.getProcessDetails() != null) {

                            if (processResponse.getProcessDetails().size() > 0) {
                                // The notification status is saved only when the first process
                                // detail has no error details; a null response, a null list or an
                                // empty list leaves the saved status unchanged.
                                if (processResponse.getProcessDetails().get(0).getErrorDetails().size() == 0) {

                                    // The value is the text "true," or "false," followed by the
                                    // stored UserId, which defaults to 0; for UserId 42 it is
                                    // "true,42".
                                    commonService.saveForceNotificationStatus("true,"+String.valueOf(preferences.getInt("UserId", 0)));
                                }
                            }
                        }
                    }
                } else {

                    ProcessResponse processResponse = new CommonServicePresenter().registerFirebase(3);
                    if (processResponse != null) {
                        if (processResponse.getProcessDetails() != null) {

                            if (processResponse.getProcessDetails().size() > 0) {

                                if (processResponse.getProcessDetails().get(0).getErrorDetails().size() == 0) {

                                    commonService.saveForceNotificationStatus("false,"+String.valueOf(preferences.getInt("UserId", 0)));
                                }
                            }
                        }
                    }
                }
            });


            // The switch and the log helper start off and are turned on only by a stored flag or
            // by a later successful temp-file check.
            saveLogSwitch.setChecked(false);
            LogFileSingleTonHelper.INSTANCE.getInstance().setSaveStatus(false);
            // When log_change is set, the switch state is not taken from save_switch; it waits for
            // the server check, which turns the switch on only if the reply carries no info text.
            if (preferences.getBoolean(getString(R.string.log_change), false)) {
                operation = "on Load";
                createTempFileCheck();
            } else if (preferences.getBoolean("save_switch", false)) {
                saveLogSwitch.setChecked(true);
                LogFileSingleTonHelper.INSTANCE.getInstance().setSaveStatus(true);
            }

            // Registered after the switch's initial state is set, so the load-time
            // setChecked(true) above does not repeat the permission check or the temp-file
            // request.
            saveLogSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // Both phone permissions must be granted for the check to start now; otherwise
                    // the request runs again from onRequestPermissionsResult once the user answers
                    // the dialog.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) ==
                            PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) ==
                            PackageManager.PERMISSION_GRANTED) {
                        operation = "on off button";
                        createTempFileCheck();
                        prefsEditor = preferences.edit();
                        prefsEditor.putBoolean("save_switch", true);
                        prefsEditor.apply();
                    } else {
                        // save_switch is stored as true even before the user answers, so the
                        // preference reflects the user's choice rather than the result of the
                        // permission request.
                        requestPermission();
                        prefsEditor = preferences.edit();
                        prefsEditor.putBoolean("save_switch", true);
                        prefsEditor.apply();
                    }
                } else {
                    // Turning the switch off clears both save_switch and log_change, so the next
                    // onCreate neither restores the switch nor runs the load-time check.
                    prefsEditor = preferences.edit();
                    prefsEditor.putBoolean("save_switch", false);
                    prefsEditor.putBoolean(getString(R.string.log_change), false);
                    prefsEditor.apply();
                    LogFileSingleTonHelper.INSTANCE.getInstance().setSaveStatus(false);
                }
            });

            Switch retryOperationSwitch = findViewById(R.id.st_retry);

            prefsEditor = preferences.edit();
            // On the first visit initial_operation_status is missing, so retry defaults to on and
            // both flags are saved; later visits restore whatever operation_status holds.
            if (!(preferences.getBoolean(getString(R.string.initial_operation_status), false))) {
                retryOperationSwitch.setChecked(true);
                prefsEditor.putBoolean(getString(R.string.operation_status), true);
                prefsEditor.putBoolean(getString(R.string.initial_operation_status), true);
                prefsEditor.apply();

            } else {
                if (preferences.getBoolean(getString(R.string.operation_status), false)) {
                    retryOperationSwitch.setChecked(true);
                } else {
                    retryOperationSwitch.setChecked(false);
                }
            }

            // The lambda reads the prefsEditor field when it runs, which may be an editor made
            // later by another listener, but all of them edit the same "mypref" file, so the apply
            // still stores operation_status there.
            retryOperationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    retryOperationSwitch.setChecked(true);
                    prefsEditor.putBoolean(getString(R.string.operation_status), true);
                    prefsEditor.apply();
                } else {
                    retryOperationSwitch.setChecked(false);
                    prefsEditor.putBoolean(getString(R.string.operation_status), false);
                    prefsEditor.apply();
                }
            });

        }
        catch (Exception exp)
        {
            exp.toString();
        }
    }
    /**
     * READ_PHONE_NUMBERS exists only from Android O, hence the API annotation; request code 100 is
     * the value onRequestPermissionsResult checks for.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void requestPermission() {
        requestPermissions(new String[]{Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE},
                100);
    }

    /**
     * Handles the answer to the phone-permission request started by the log switch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // Responses to other request codes pass through to the superclass without starting the log
        // check.
        if (requestCode == 100) {
            // Initialize a telephony manager instance
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

            // Stop only when neither permission was granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Retrieve the phone number
            telephonyManager.getLine1Number();

            // Reaching this line needs at least one of the two permissions; the check then runs in
            // the same mode as a direct switch toggle.
            operation = "on off button";
            createTempFileCheck();
        }
    }
    /**
     * Sends a test temp-file request through the correspondence presenter; the reply decides
     * whether log saving is offered. When offline it does nothing, so no callback arrives and no
     * progress dialog is shown.
     */
    private void createTempFileCheck() {
        if (commonService.checkConnection()) {
            progressDialog.show();
            CorrespondencePresenter correspondencePresenter = new CorrespondencePresenter(this);
            CreateTempFile request = new CreateTempFile();
            // The content comes from a string resource, and the process id 1 and file type 2 are
            // fixed values in every request made here.
            request.setCONTENT(getString(R.string.str_temp_test));
            request.setPROCESS_ID(1);
            request.setFileType(2);
            CreateTempFileRequest createTempFileRequest = new CreateTempFileRequest();
            createTempFileRequest.setCreateTempFile(request);
            correspondencePresenter.manageAuthAPICall(createTempFileRequest);
        }
    }
    /**
     * Empties the main preference file but writes Intro back as "1" before a synchronous commit,
     * then clears url_prefs with an asynchronous apply.
     */
    private void clearMySharedPreference() {

        try{
            SharedPreferences.Editor editor = getSharedPreferences(mypreference, MODE_PRIVATE).edit();
            editor.clear();
            editor.putString("Intro", "1");
            editor.commit();
            SharedPreferences.Editor editor1 = getSharedPreferences("url_prefs", MODE_PRIVATE).edit();
            editor1.clear().apply();
        }catch(Exception ex){
            ex.toString();
        }
    }

    /**
     * Back navigation is refused while offline; the user sees an error toast and stays on this
     * screen.
     */
    @Override
    public void onBackPressed()
    {
        try {
            if (!commonService.checkConnection()) {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
            }
           else {
                super.onBackPressed();
                String refres = getIntent().getStringExtra("back_manage_from");
                // A non-empty back_manage_from extra means the caller wants a plain return;
                // otherwise the home page is started in a new cleared task so the back stack holds
                // only it.
                if (refres != null && !refres.equals("")) {
                    finish();
                } else {
                    Intent intent_b = new Intent(SettingsActivity.this, HomePage.class);
                    intent_b.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent_b);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();

                }
            }
        }
        catch (Exception exp)
        {
            exp.toString();
        }

    }

    /**
     * Binds the views, sets visibility from stored feature flags, shows version and server URL,
     * and starts the app-info request unless the load-time log check will start it later.
     */
    private void initView()
    {
        try
        {
            changePwdText = (TextView) findViewById(R.id.change_pwd);
            privacyPolicyLayout = findViewById(R.id.ln_privacy_policy);
            downloadSwitch = (Switch) findViewById(R.id.download_switch);
            notificationSwitch =  (Switch) findViewById(R.id.st_notification);
            saveLogSwitch =  (Switch) findViewById(R.id.st_saveLog);
            changeServerText = (TextView) findViewById(R.id.change_server);
            configSettingsText =  findViewById(R.id.txt_config_settings);
            checkUpdateText=findViewById(R.id.tv_checkUpdate);

            logOutText = findViewById(R.id.log_out);

            notificationLayout = findViewById(R.id.ln_notification);
            notificationView = findViewById(R.id.view_notification);
            preferences = getSharedPreferences("mypref",MODE_PRIVATE);

            // The notification row and its separator appear only when notification_feature_status
            // is 1; the user's own switch state is kept in notification_status.
            int notifyStatus = preferences.getInt("notification_feature_status",0);
            if(notifyStatus==1)
            {
                notificationLayout.setVisibility(View.VISIBLE);
                notificationView.setVisibility(View.VISIBLE);

            }else{
                notificationLayout.setVisibility(View.GONE);
                notificationView.setVisibility(View.GONE);
            }

            dashboardLayout = findViewById(R.id.ln2);
            optionsLayout = findViewById(R.id.ln6);
            infoLayout = findViewById(R.id.lyt_info);
            // The info panel starts hidden; this matches infoToggleCount being 0, an even count,
            // in onClick.
            infoLayout.setVisibility(View.GONE);
            infoIcon = findViewById(R.id.iv_info);
            infoUpIcon = findViewById(R.id.iv_info_up);

            appVersionText = findViewById(R.id.tv_appversion);
            serverUrlText = findViewById(R.id.tv_serverUrl);
            aboutWrenchText = findViewById(R.id.tv_about_wrench);
            wrenchText = findViewById(R.id.tv_wrenchText);
            wrenchWarningText = findViewById(R.id.tv_wrench_warning);
            serverNameText = findViewById(R.id.tv_server_name);
            serverNameLabelText = findViewById(R.id.tv_server_name_txt);
            dashboardSeparatorView = findViewById(R.id.view1);
            serverNameView= findViewById(R.id.view_servername);
            aboutWrenchView= findViewById(R.id.view_aboutwrench);


            SharedPreferences sharedPreference = getApplicationContext().getSharedPreferences("mypref", MODE_PRIVATE);
            // When ShowOnlyDashboardInApp is 1 the dashboard row and its separator are hidden.
            if (sharedPreference.getInt("ShowOnlyDashboardInApp",0)==1)
            {
                dashboardLayout.setVisibility(View.GONE);
                dashboardSeparatorView.setVisibility(View.GONE);
            }

            // If the package lookup fails, the stack trace is printed and the version text stays
            // as the layout set it.
            String appVerName = null;
            try {

                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                appVerName = pInfo.versionName;

                appVersionText.setText(appVerName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Server URL precedence: the key named by the Server_Url_short resource, then
            // Server_URL, then Server_URL_ext, which falls back to an empty string when missing.
            if(sharedPreference.getString(getString(R.string.Server_Url_short), "")!=null &&
                    !sharedPreference.getString(getString(R.string.Server_Url_short), "").isEmpty())
            {
                serverUrl = sharedPreference.getString(getString(R.string.Server_Url_short), "");
            }
            else if(sharedPreference.getString("Server_URL", null)!=null &&
                    !sharedPreference.getString("Server_URL", null).isEmpty())
            {
                serverUrl = sharedPreference.getString("Server_URL", null);
            }
            else {
                serverUrl= sharedPreference.getString("Server_URL_ext", "");
            }
            serverUrlText.setText(serverUrl);

            // With log_change set, onCreate's temp-file check calls getAppInfo from its response
            // or error callback, so calling it here as well would fetch the info twice.
            if(!preferences.getBoolean(getString(R.string.log_change), false)) {
                SettingsPresenter presenter =  new SettingsPresenter(this);
                presenter.getAppInfo();
            }


            logOutText.setOnClickListener(this);
            wrenchWarningText.setOnClickListener(this);
            privacyPolicyLayout.setOnClickListener(this);
        }
        catch (Exception exp)
        {
            exp.toString();
        }
    }



    /**
     * Dispatches taps by view id; any exception thrown by a branch is swallowed, so a failing
     * action leaves the screen as it was.
     */
    @Override
    public void onClick(View v)
    {
        try{
        switch (v.getId())
        {
            case R.id.tv_wrench_warning:
                showWarningAlert();
                break;
            // Tapping the options row flips the info panel: the first tap makes the count 1 (odd)
            // and opens it, the second makes it 2 (even) and closes it, with the arrow icons
            // swapped to match.
            case R.id.ln6:

                infoToggleCount++;

                    if (infoToggleCount % 2 == 0) {
                        infoLayout.setVisibility(View.GONE);
                        infoIcon.setVisibility(View.VISIBLE);
                        infoUpIcon.setVisibility(View.GONE);

                    } else {
                        infoLayout.setVisibility(View.VISIBLE);
                        infoIcon.setVisibility(View.GONE);
                        infoUpIcon.setVisibility(View.VISIBLE);
                    }
                break;

            case R.id.change_pwd:
                Intent pwd=new Intent(SettingsActivity.this,ChangePassword.class);
                startActivity(pwd);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                // This screen is finished after starting the password change, whereas the
                // config-settings branch below leaves it on the back stack.
                SettingsActivity.this.finish();
                break;
            case R.id.txt_config_settings:
                Intent configSettings=new Intent(SettingsActivity.this,FileShareSettingActivity.class);
                startActivity(configSettings);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                break;
            // Needs a connection; the server details come back in nucleusUrlResponse or
            // nucleusUrlError, and both close the progress dialog opened here.
            case R.id.ln_privacy_policy:
                if(commonService.checkConnection())
                {
                    progressDialog.show();
                    SettingsPresenter presenter =  new SettingsPresenter(this);
                    presenter.getServerDetailsPre();
                }
                else {
                    commonService.showToast(getString(R.string.Str_Show_Toast_Error),this);
                }
                break;
            // Asks before a server change because a confirmed change deletes all local app data.
            case R.id.change_server:
                android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(SettingsActivity.this);
                builder1.setTitle(getString(R.string.Str_Delete_App_Data));
                builder1.setCancelable(false);
                builder1.setMessage(R.string.Str_All_Of_This_App_Data_Will_Be_Deleted_Permanently);
                builder1.setNegativeButton(
                        "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                //Do Nothing
                            }

                        });
                builder1.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                // Marks this logout as a full reset, so getLogoutResponse calls
                                // manageCacheData instead of doing the session-only cleanup.
                                clearDataFlag = true;

                                preferences = getSharedPreferences("mypref", MODE_PRIVATE);
                                int notifyStatus = preferences.getInt("notification_feature_status",0);
                                // With notifications enabled, the device is unregistered first
                                // (code 3) and the server logout follows only when that call
                                // reports no error.
                                if(notifyStatus==1)
                                {
                                    ProcessResponse processResponse = new CommonServicePresenter().registerFirebase(3);
                                    if (processResponse != null) {

                                        if (processResponse.getProcessDetails() != null) {

                                            if (processResponse.getProcessDetails().size() > 0) {

                                                // An empty process-detail list or a non-empty error
                                                // list leaves the dialog closed with no logout and
                                                // no data wipe.
                                                if (processResponse.getProcessDetails().get(0).getErrorDetails().size() == 0) {

                                                    SettingsPresenter presenter = new SettingsPresenter(SettingsActivity.this);
                                                    presenter.getLogoutSettings();
                                                    progressDialog.show();
                                                }
                                            }
                                        }else{
                                            // When the unregister response is null or has no
                                            // detail list, local data is wiped at once without a
                                            // server logout call.
                                            manageCacheData();

                                        }
                                    }else{
                                        manageCacheData();

                                    }
                                }else{
                                    // Without the notification feature the server logout is
                                    // requested directly, and its response performs the wipe
                                    // because clearDataFlag is true.
                                    SettingsPresenter presenter = new SettingsPresenter(SettingsActivity.this);
                                    presenter.getLogoutSettings();
                                    progressDialog.show();
                                }
                            }

                        });
                android.app.AlertDialog alertDialog1 = builder1.create();
                alertDialog1.show();
                break;

            // Plain logout; the flag is set to false so the response clears only session data and
            // opens the login page.
            case R.id.log_out:
                clearDataFlag = false;

                preferences = getSharedPreferences("mypref",MODE_PRIVATE);
                int notifyStatus = preferences.getInt("notification_feature_status",0);
                // Unlike the server-change path, a failed or empty unregister response here ends
                // the action with no logout and no fallback.
                if(notifyStatus==1)
                {
                    ProcessResponse processResponse = new CommonServicePresenter().registerFirebase(3);
                    if (processResponse != null) {

                        if (processResponse.getProcessDetails() != null) {

                            if (processResponse.getProcessDetails().size() > 0) {

                                if (processResponse.getProcessDetails().get(0).getErrorDetails().size() == 0) {

                                    SettingsPresenter presenter = new SettingsPresenter(SettingsActivity.this);
                                    presenter.getLogoutSettings();
                                    progressDialog.show();
                                }
                            }
                        }
                    }
                }else{
                    SettingsPresenter presenter = new SettingsPresenter(SettingsActivity.this);
                    presenter.getLogoutSettings();
                    progressDialog.show();
                }

                break;
            case R.id.tv_checkUpdate:
                UpdateApp();
                break;

            default:
                break;
        }
        }
        catch (Exception exp)
        {
            exp.toString();
        }

    }

    /**
     * Asks the Play Core update manager for update info on each tap; the result arrives
     * asynchronously on the success or failure listener.
     */
    public void UpdateApp(){
        AppUpdateManager appUpdateManager=AppUpdateManagerFactory.create(this);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(updateinfo ->{
            System.out.println("updateinfo:"+updateinfo.updateAvailability());
            // Only UPDATE_AVAILABLE opens the alert; every other availability state, including
            // unknown or an update already in progress, shows the "latest version" toast.
            if(updateinfo.updateAvailability()== UpdateAvailability.UPDATE_AVAILABLE)
            {
                showUpdateAlert("New update available!","Please contact your system administrator before updating.");
            }
            else
                {
                    Toast.makeText(this,"You are using the latest version of app.",Toast.LENGTH_SHORT).show();
            }
        }).addOnFailureListener(e->System.out.println(e));
    }

    /**
     * Shows a non-cancelable dialog whose OK button does nothing beyond closing it; no update is
     * started from here.
     */
    private void showUpdateAlert(String title, String message)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SettingsActivity.this);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }

    /**
     * Only the download switch is handled; its state is stored under the key "sw2", which onCreate
     * reads back.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        try {
        switch (buttonView.getId()) {
            case R.id.download_switch:
                { saveInSp("sw2", isChecked);
                  break;
                }

            default:
                break;
        }
        }
        catch (Exception exp)
        {
            exp.toString();
        }

    }

    /**
     * Returns false when the key is missing or when reading throws.
     */
    private boolean getFromSP(String key)
    {
        try
        {
        SharedPreferences sp = getApplicationContext().getSharedPreferences("mypref", MODE_PRIVATE);
        return sp.getBoolean(key, false);
        }
        catch (Exception exp)
        {
            exp.toString();
        }
        return false;
    }

    /**
     * Writes the flag together with Login_Name_compare taken from the loginName field, using a
     * synchronous commit.
     */
    private void saveInSp(String key, boolean value)
    {
        try
        {
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("mypref", MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.putString("Login_Name_compare",loginName);
        editor.commit();
        }
        catch (Exception exp)
        {
            exp.toString();
        }
    }
    /**
     * Shows a non-cancelable warning built from string resources, closed only with its Ok button.
     */
    private void showWarningAlert()
    {

        android.app.AlertDialog.Builder alert1 = new android.app.AlertDialog.Builder(SettingsActivity.this);
        alert1.setTitle(getString(R.string.warning));
        alert1.setCancelable(false);
        alert1.setMessage(R.string.warning_message);
        alert1.setPositiveButton("Ok", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialogBox, int id)
            {
                dialogBox.dismiss();

            }
        });
        android.app.AlertDialog alp1 = alert1.create();
        alp1.show();
    }
    /**
     * Full local reset: preferences first, then the main DB, then each offline database in turn,
     * and finally server selection in a new cleared task so no old screen can be reached with
     * back.
     */
    private void manageCacheData() {

        clearMySharedPreference();
        db.deleteEntireDatabase();
        // Each offline database is handled the same way: all tables are cleared, the instance is
        // closed, and clearInstance is called on its class.
        AddDocumentDataBase addDocumentDataBase = AddDocumentDataBase.getInstance(SettingsActivity.this);
        addDocumentDataBase.clearAllTables();
        addDocumentDataBase.close();
        AddDocumentDataBase.clearInstance();

        // ----- delete ToolbarLogo Offline data-----
        ToolbarLogoDatabase toolbarLogoDatabase = ToolbarLogoDatabase.getInstance(SettingsActivity.this);
        toolbarLogoDatabase.clearAllTables();
        toolbarLogoDatabase.close();
        ToolbarLogoDatabase.clearInstance();

        // ----- delete DefectAndNcr Offline data-----
        DefectAndNcrDatabase defectAndNcrDatabase = DefectAndNcrDatabase.getInstance(SettingsActivity.this);
        defectAndNcrDatabase.clearAllTables();
        defectAndNcrDatabase.close();
        DefectAndNcrDatabase.clearInstance();

        SmartFolderItemDatabase smartFolderItemDatabase = SmartFolderItemDatabase.getInstance(SettingsActivity.this);
        smartFolderItemDatabase.clearAllTables();
        smartFolderItemDatabase.close();
        SmartFolderItemDatabase.clearInstance();

        Intent addAct = new Intent(getApplicationContext(), SelectServer.class);
        addAct.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(addAct);
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
        finish();
    }


    @Override
    public void getServerError() {

    }

    /**
     * Shows the name of the server whose id matches the stored ServerId (default -1); if no entry
     * matches, the name rows stay hidden.
     */
    @Override
    public void getServerListResponse(GetServersList response) {

        boolean isAuth= commonService.showError(response.getErrorMsg(),this);
        if(isAuth){



            SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
            Integer serverId = sharedpreferences.getInt("ServerId", -1);

            List<ServerData> serverList = response.getServerList();
            // If more than one entry matches, the last match's description is shown, because each
            // match overwrites the text.
            for (ServerData serverData : serverList){
               if (serverData.getServerID() == serverId){
                   serverNameText.setVisibility(View.VISIBLE);
                   serverNameLabelText.setVisibility(View.VISIBLE);
                   serverNameView.setVisibility(View.VISIBLE);
                   serverNameText.setText(serverData.getServerDescr());
               }
            }
        }

    }
    /**
     * Closes any progress dialog still open from the temp-file check, then shows the version rows
     * only when showError returns true for the response's error message.
     */
    @Override
    public void getVersionResponse(GetVersionResponse response)
    {

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        boolean isAuth= commonService.showError(response.getErrorMsg(),this);
        if(isAuth){

            aboutWrenchText.setVisibility(View.VISIBLE);
            wrenchText.setVisibility(View.VISIBLE);
            aboutWrenchView.setVisibility(View.VISIBLE);
            aboutWrenchText.setText(response.getVersionNumber());
        }
    }

    /**
     * On a failed version request the about rows are hidden, so no stale or empty version is
     * shown.
     */
    @Override
    public void getVersionError()
    {

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        aboutWrenchText.setVisibility(View.GONE);
        wrenchText.setVisibility(View.GONE);
        aboutWrenchView.setVisibility(View.GONE);
    }

    /**
     * A failed logout only closes the progress dialog; the user stays logged in on this screen.
     */
    @Override
    public void getLogoutError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Receives the outcome of both logout paths; clearDataFlag, set before the request, decides
     * which cleanup runs.
     */
    @Override
    public void getLogoutResponse(LogoutResponse response) {
        progressDialog.dismiss();

        boolean isAuth= commonService.showError(response.getErrorMsg(),this);
        if(isAuth){

            if (clearDataFlag){
                manageCacheData();
            }else{
                // Outside a full reset, all notifications shown by the app are cancelled before
                // the session keys are removed.
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
                notificationManager.cancelAll();

                preferences = getSharedPreferences("mypref", MODE_PRIVATE);
                prefsEditor = preferences.edit();
                prefsEditor.putString("Remember_Me_for_username_Enabled", "False");
                prefsEditor.putBoolean("property_api_load", true);

                // Removes the token and profile data, resets shared-file fields to empty strings,
                // and sets property_api_load to true.
                prefsEditor.remove("urlProfile");
                prefsEditor.remove("imgLoadValue");
                prefsEditor.remove("Token");
                prefsEditor.remove("Remember");
                prefsEditor.remove(getString(R.string.file_id_auth));

                prefsEditor.remove(getString(R.string.login_mode));
                prefsEditor.putString("sharedFilePath", "");
                prefsEditor.putString("sharedUrlFromAlbum", "");
                prefsEditor.putString("receivedType", "");
                prefsEditor.remove("timesheet_projectData");
                // These reads see the values stored before this editor is applied, not the edits
                // queued above, so the checks act on the state at logout time.
                String rememberMe = preferences.getString("Remember_Me_for_username_Enabled", "false");
                if (!rememberMe.equalsIgnoreCase("True")) {
                    prefsEditor.putString("Remember_Me_for_username_Enabled", "False");
                    prefsEditor.remove("Username");
                }

                // When Remember was "True", force_logout is set to true in the same apply as the
                // other edits.
                String chk = preferences.getString("Remember", "false");
                if (chk.equalsIgnoreCase("True")) {
                    prefsEditor.putString("Remember_Me_for_username_Enabled", "False");
                    prefsEditor.putBoolean("force_logout", true);
                }
                prefsEditor.apply();

                // In-memory caches and the singleton's data response are cleared before the login
                // page opens.
                commonService.clerCahedData();
                CommonSingleTonHelper.getInstance().setDataResponse(null);

                Intent intent = new Intent(getApplicationContext(), LoginPage.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }


        }


    }
    public static String removeTrailingHttps(String input) {
        if (input != null && input.endsWith("/https")) {
            return input.substring(0, input.length() - 6);
        }
        return input;
    }

    /**
     * Works out which base URL to pass to the privacy policy page by matching the stored server
     * URL against the atom URLs in the response; atomUrl stays empty when nothing matches.
     */
    @Override
    public void nucleusUrlResponse(ServerDetailsResponse response) {

        String atomServiceExternalURL="";

        try {

            // The URL checks run only when the external web API URL is non-empty, and only when
            // both atom URLs are non-null and non-empty.
            if (!response.getWebAPIExternalUrl().equals("")) {
                Boolean isUrlValid = true;

                if (response.getAtomServiceURL() == null) {
                    isUrlValid = false;
                } else if (response.getAtomServiceExternalURL() == null) {
                    isUrlValid = false;
                } else if (response.getAtomServiceURL().equalsIgnoreCase("")) {
                    isUrlValid = false;
                } else if (response.getAtomServiceExternalURL().equalsIgnoreCase("")) {
                    isUrlValid = false;
                }

                if (isUrlValid) {
                    if (response.getAtomServiceExternalURL().endsWith("/")) {
                        String str = response.getAtomServiceExternalURL();
                        response.setAtomServiceExternalURL(str.substring(0, str.length() - 1));
                    }

                    if (response.getAtomServiceURL().endsWith("/")) {
                        String str = response.getAtomServiceURL();
                        response.setAtomServiceURL(str.substring(0, str.length() - 1));
                    }
                    if (response.getNucleusWebAPIUrl().endsWith("/")) {
                        String str = response.getNucleusWebAPIUrl();
                        response.setNucleusWebAPIUrl(str.substring(0, str.length() - 1));
                    }
                    if (response.getWebAPIExternalUrl().endsWith("/")) {
                        String str = response.getWebAPIExternalUrl();
                        response.setWebAPIExternalUrl(str.substring(0, str.length() - 1));
                    }


                    String url =preferences.getString("Server_URL", null);
                    if (url != null) {
                        int index = url.lastIndexOf("/");
                        url = url.substring(0, index);
                    }

                    url=removeTrailingHttps(url);
                    if (!TextUtils.isEmpty(response.getServerUrl()) && response.getAtomServiceExternalURL().equalsIgnoreCase(url)) {


                        int len = response.getServerUrl().length();
                        if (response.getServerUrl().charAt(len - 1) != '/') {
                            atomServiceExternalURL = response.getServerUrl() + "/";
                        } else {
                            atomServiceExternalURL = response.getServerUrl();
                        }

                    }

                    // Checked after the external match, so when both atom URLs equal the stored
                    // URL the internal server URL wins.
                    if (!TextUtils.isEmpty(response.getInternalServerUrl()) && response.getAtomServiceURL().equalsIgnoreCase(url)) {

                        int len = response.getInternalServerUrl().length();
                        if (response.getInternalServerUrl().charAt(len - 1) != '/') {
                            atomServiceExternalURL = response.getInternalServerUrl() + "/";
                        } else {
                            atomServiceExternalURL = response.getInternalServerUrl();
                        }
                    }
                }
            }

            // The internal and external URLs are always passed as received; only atomUrl depends
            // on the matching above.
            progressDialog.dismiss();

            Intent kpi = new Intent(SettingsActivity.this, PrivacyPolicyActivity.class);
            kpi.putExtra("internalUrl",response.getInternalServerUrl());
            kpi.putExtra("externalUrl", response.getServerUrl());
            kpi.putExtra("atomUrl",atomServiceExternalURL);
            startActivity(kpi);

        } catch (Exception ex) {

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            ex.printStackTrace();
        }
    }

    /**
     * Only closes the progress dialog; no privacy page is opened and no message is shown.
     */
    @Override
    public void nucleusUrlError(String error) {

        try {
            progressDialog.dismiss();
        } catch (Exception exp) {

        }
    }

    /**
     * On a failed temp-file check the switch stays off, but app info is still fetched so the about
     * rows load and the version callbacks close the progress dialog.
     */
    @Override
    public void getCreateTempFileError(String error) {
        try {
            SettingsPresenter presenter = new SettingsPresenter(this);
            presenter.getAppInfo();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * on getting success dataResponse this method called.
     *
     * @param response
     */
    @Override
    public void getCreateTempFileResponse(DataResponse response) {
        try {
            // A reply carrying info text means logging is unavailable, so an alert is shown; an
            // empty info text turns the switch and the log helper on. A null reply or an empty
            // object list changes neither.
            if (response != null && response.getObjectInfo() != null && response.getObjectInfo().size() > 0) {
                if (response.getObjectInfo().get(0).getInfo() != null && !TextUtils.isEmpty(response.getObjectInfo().get(0).getInfo())) {
                    commonService.showAlertMsg(getString(R.string.str_feature_not_available), this);
                } else {
                    saveLogSwitch.setChecked(true);
                    LogFileSingleTonHelper.INSTANCE.getInstance().setSaveStatus(true);
                }
            }

            // In the load-time flow the version request follows, and its callbacks close the
            // dialog; a switch toggle has no follow-up request, so the dialog is closed here.
            if (operation.equalsIgnoreCase("on Load")) {
                SettingsPresenter presenter = new SettingsPresenter(this);
                presenter.getAppInfo();
            } else {
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
