/*
 * Acts as the launch screen and decides where the app goes at start-up. It clears preferences that
 * only last one session and copies any content shared into the app into an app-private temp
 * folder, saving that copy's path. It also stores notification mail data when the notification is
 * meant for the logged-in user. After a delay it routes to the intro slider, the offline home
 * page, server selection or login. Online routing goes through SelectServerPrsenter, which reports
 * back through the MainActivityView callbacks implemented here; manageSplashData then either
 * checks the saved token or fetches a guest token and OTP options before manageNavigation. All
 * steps share the "mypref" SharedPreferences and the prefsEditor field.
 */
package com.app.wrench.smartproject;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.wrench.smartproject.customDataClasses.LoginPage.LoginResponseCustom;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.helper.KeyAccesser;
import com.app.wrench.smartproject.interfaces.MainActivityView;
import com.app.wrench.smartproject.model.AccessControl.GuestLoginModel;
import com.app.wrench.smartproject.model.AccessControl.OtpOptionModel;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsResponseData;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Mail.NotificationMailResponse;
import com.app.wrench.smartproject.model.ShareSettingsModel;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.WorkFlow.HasWFRequest;
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse;
import com.app.wrench.smartproject.presenter.SelectServerPrsenter;
import com.app.wrench.smartproject.service.ApiService;
import com.google.android.gms.common.util.IOUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.io.FilesKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements MainActivityView {
    /**
     * Delay in milliseconds (2200) before the routing Runnable posted at the end of onCreate runs.
     */
    private static int SPLASH_TIME_OUT = 2200;
    /**
     * Holds the path of the local copy of shared content, set by shareNavigation; manageSplashData
     * only takes the token-check path when this is non-empty.
     */
    String sharedFilePath;
    /**
     * Name of the private SharedPreferences file that every step here reads and writes.
     */
    public static final String mypreference = "mypref";
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Values read from the notification extras; a non-empty notificationId later sends a valid
     * session to NotificationActivity in getUserDetails.
     */
    String notificationId, mailId, objectType, objectId, mailOperationId;
    Animation zoomAnimation;
    ImageView splashImage;
    /**
     * Set in onCreate so getUserDetails can finish the splash through getInstance.
     */
    static MainActivity instance;
    String intentAction;
    String intentType;
    CommonService commonService;
    SelectServerPrsenter selectServerPresenter;
    /**
     * Raw list of user id strings parsed from the "UserIds" extra; stays null when that extra is
     * empty.
     */
    List userIds;
    ApiService apiService;
    /**
     * Filled from the OTP options response and passed on as "Privacy_policy_accepted"; stays 0
     * when getOtpOption never sets it.
     */
    int privacyPolicyAccepted = 0;

    /**
     * Returns true when Build.TAGS contains "test-keys", meaning the system image is signed with
     * test keys; onCreate then shows a toast and finishes.
     */
    private static boolean checkRootMethod1() {
        String buildTags = android.os.Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }


    /**
     * Streams the whole content behind srcUri into dstFile and overwrites any existing file. If
     * the resolver gives no stream, the method returns quietly and no file is written. An
     * IOException is only printed, so dstFile may hold a partial copy.
     */
    private void copy(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            if (inputStream == null) return;
            OutputStream outputStream = new FileOutputStream(dstFile);
            IOUtils.copyStream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    /**
     * Returns the text after the last '/', so "/storage/docs/report.pdf" gives "report.pdf". It
     * returns null for null input or a path with no slash, and "" for a path ending in '/'.
     */
    private String getFileNames(String filePath) {
        if (filePath == null) return null;

        String res = null;
        int lastSlashIndex = filePath.lastIndexOf('/');
        if (lastSlashIndex != -1) {
            res = filePath.substring(lastSlashIndex + 1);
        }
        return res;
    }

    /**
     * Same as getFileNames but splits on the last '=': "a=b.jpg" gives "b.jpg". It returns null
     * when there is no '='.
     */
    private String getFileNamesExceptional(String filePath) {
        if (filePath == null) return null;

        String res = null;
        int lastSlashIndex = filePath.lastIndexOf('=');

        if (lastSlashIndex != -1) {
            res = filePath.substring(lastSlashIndex + 1);
        }
        return res;
    }

    /**
     * Canonical paths resolve ".." and symbolic links, so a name such as "../x" lands outside the
     * folder and is rejected. The appended separator keeps a sibling such as "temp2" from matching
     * "temp". An IOException counts as outside.
     */
    private boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * Returns null until an onCreate sets it, and can return an instance that has already
     * finished.
     */
    public static MainActivity getInstance() {
        return instance;
    }

    /**
     * Deletes each entry directly inside Downloads/SmartProject/download; File.delete fails on
     * non-empty subfolders, so those stay.
     */
    private void deleteOauthJsonFile(String Filename) {
        String file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "download";
        File dir = new File(file);
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }


    }

    /**
     * Login mode 6 opens LoginPage with the background-check extras and finishes the splash. Every
     * other mode opens SelectServer without finishing, so the splash stays in the back stack.
     */
    private void manageNavigation(Integer loginMode) {
        if (loginMode == 6) {
            Intent intent = new Intent(this, LoginPage.class);
            intent.putExtra("forauth_backgroundcheck", true);
            intent.putExtra("From", "MainActivity");
            intent.putExtra("Privacy_policy_accepted", privacyPolicyAccepted);

            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        } else {
            Intent intent = new Intent(MainActivity.this, SelectServer.class);
            intent.putExtra("Privacy_policy_accepted", privacyPolicyAccepted);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    /**
     * Reads notification extras into the fields, then saves the mail data only when the current
     * user is one of the listed recipients.
     */
    private void manageNotification() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            String userIdStr = extras.getString("UserIds");
            if (!TextUtils.isEmpty(userIdStr)) {
                // Turns every non-alphanumeric character into a comma before splitting. For
                // example "[12, 45]" becomes ",12,,45," and splits into "", "12", "", "45"
                // (trailing empties are dropped), so contains("12") still matches.
                userIdStr = userIdStr.replaceAll("[^a-zA-Z0-9]", ",");
                String[] elements = userIdStr.split(",");
                List<String> fixedLenghtList = new ArrayList<String>();

                fixedLenghtList = Arrays.asList(elements);
                userIds = Arrays.asList(elements);
            }
            notificationId = extras.getString("notification_id");

            mailId = extras.getString("MailId");
            objectId = extras.getString("ObjectId");
            objectType = extras.getString("ObjectType");
            mailOperationId = extras.getString("MailOperationId");


            // Mail handling only runs when a MailId extra is present; the saved UserId (default 0)
            // must appear in userIds, otherwise a toast is shown.
            if (!TextUtils.isEmpty(mailId)) {
                System.out.println("userSeId:" + prefs.getInt("UserId", 0));
                if (userIds != null && userIds.contains(String.valueOf(prefs.getInt("UserId", 0)))) {
                    NotificationMailResponse mailResponseObj = new NotificationMailResponse();
                    // ObjectId, ObjectType and MailOperationId must all hold integer text, because
                    // Integer.parseInt is not guarded here.
                    mailResponseObj.setMAIL_ID(Integer.parseInt(mailId));
                    mailResponseObj.setOBJECT_ID(Integer.parseInt(objectId));
                    mailResponseObj.setOBJECT_TYPE(Integer.parseInt(objectType));
                    mailResponseObj.setOPERATION_ID(Integer.parseInt(mailOperationId));
                    prefsEditor = prefs.edit();
                    // The four ids are stored as one JSON string under "notificationData".
                    String notificationData = new Gson().toJson(mailResponseObj);
                    prefsEditor.putString("notificationData", notificationData);
                    prefsEditor.apply();
                } else {
                    commonService.showToast("Selected notification was not meant for the current logged in user.", MainActivity.this);
                }

            }

        }
    }


    /**
     * Takes the token-check path only when "Remember" is "false" (any case, and the default), a
     * shared file path exists and Server_URL is saved. Otherwise it tries a guest login when a
     * Nucleus URL is known, or falls back to server selection.
     */
    private void manageSplashData() {
        if (prefs.getString("Remember", "false").equalsIgnoreCase("False") && !TextUtils.isEmpty(sharedFilePath) && prefs.getString("Token", "") != null && prefs.getString("Server_URL", null) != null) {
            getUserDetails(prefs.getString("Token", ""));
        } else {
            if (prefs.getString("NucleusServerUrl", null) != null) {
                callGuestLogin();
            } else {
                manageNavigation(1);
            }
        }
    }


    /**
     * Opens LoginPage with no extras and finishes, so the user cannot go back to the splash.
     */
    private void moveToLoginActivity() {
        Intent intent = new Intent(this, LoginPage.class);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }


    /**
     * Shows a dialog that cannot be cancelled. "No" reopens SelectServer with isUrlChanged. "Yes"
     * blanks the saved short URL and re-runs selectServerUrlString with the saved full URL. It
     * relies on prefsEditor having been created in onCreate.
     */
    private void showUrlErrorWarningAlert(final String serverUrl) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(R.string.shoert_url_error);
        alertDialogBuilder.setNegativeButton("No", (dialog, id) -> {
            dialog.dismiss();
            Intent intent = new Intent(MainActivity.this, SelectServer.class);
            intent.putExtra("isUrlChanged", true);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        });

        alertDialogBuilder.setPositiveButton("Yes", (dialog, id) -> {
            prefsEditor.putString(getString(R.string.Server_Url_short), "");
            prefsEditor.commit();
            selectServerUrlString(serverUrl);
        });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }


    /**
     * Sends the handshake key to get a guest token. When the LOGIN block yields at least one row,
     * the first token is stored as GuestToken. If a Username is saved, the flow continues to
     * getOtpOption; otherwise it goes to server selection. Every empty, null or failed outcome
     * stores an empty GuestToken and calls manageNavigation(1).
     */
    public void callGuestLogin() {
        if (apiService == null) {
            apiService = new ApiService();
        }
        GuestLoginModel model = new GuestLoginModel();
        model.setHAND_SHAKE_CODE(KeyAccesser.accessKey);

        Call<DataResponse> call = apiService.getNucleusAPI().guestLoginManage(model);

        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse responseObj = response.body();
                CommonService commonService1 = new CommonService();
                if (responseObj != null) {
                    LoginResponseCustom loginResponse = new LoginResponseCustom();
                    // The parsed LOGIN block is cast to a list of LoginResponseCustom; a null or
                    // empty result falls through to the empty-token branches below.
                    List<LoginResponseCustom> loginDetailsList = (List<LoginResponseCustom>) commonService1.parseNucluesData(responseObj.getDataList().getLOGIN(), loginResponse);
                    if (loginDetailsList != null) {
                        if (loginDetailsList.size() > 0) {

                            prefsEditor = prefs.edit();
                            prefsEditor.putString("GuestToken", loginDetailsList.get(0).getTOKEN());
                            prefsEditor.apply();
                            if (prefs.getString("Username", null) != null) {
                                getOtpOption(prefs.getString("Username", null));
                            } else {
                                manageNavigation(1);
                            }
                        } else {
                            prefsEditor = prefs.edit();
                            prefsEditor.putString("GuestToken", "");
                            prefsEditor.apply();


                            manageNavigation(1);

                        }
                    } else {
                        prefsEditor = prefs.edit();
                        prefsEditor.putString("GuestToken", "");
                        prefsEditor.apply();


                        manageNavigation(1);
                    }

                } else {
                    prefsEditor = prefs.edit();
                    prefsEditor.putString("GuestToken", "");
                    prefsEditor.apply();


                    manageNavigation(1);
                }

            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {


                // Navigation starts before the empty GuestToken is written; the write still
                // completes because apply only queues it.
                manageNavigation(1);
                t.printStackTrace();
                prefsEditor = prefs.edit();
                prefsEditor.putString("GuestToken", "");
                prefsEditor.apply();


            }
        });

    }

    /**
     * Asks for the OTP and login settings of one user, sending a single LOGIN_NAME property and
     * the guest token. The response is used only when the first process detail has no errors and
     * both USER_DTL and CONFIG_DTL are non-empty; every other case calls manageNavigation(1). The
     * first ProcessDetails entry is read without a size check.
     */
    public void getOtpOption(String username) {

        if (apiService == null) {
            apiService = new ApiService();
        }
        DataRequest dataForOtp = new DataRequest();

        List<NucleusObjectProperties> nucleusObjectProperties = new ArrayList<>();

        NucleusObjectProperties loginName = new NucleusObjectProperties();


        loginName.setPROPERTY("LOGIN_NAME");

        loginName.setPROPERTY_VALUE(username);

        nucleusObjectProperties.add(loginName);


        dataForOtp.setObjectProperties(nucleusObjectProperties);

        // An absent guest token is sent as an empty string, not null.
        if (!TextUtils.isEmpty(prefs.getString("GuestToken", ""))) {
            dataForOtp.setToken(prefs.getString("GuestToken", ""));
        } else {
            dataForOtp.setToken("");
        }


        Call<DataResponse> call = apiService.getNucleusAPI().getOtpOptions(dataForOtp);

        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse responseObj = response.body();

                if (responseObj != null) {

                    if (responseObj.getProcessDetails().get(0).getErrorDetails().size() == 0) {
                        if (responseObj.getDataList().getUSER_DTL() != null) {
                            if (responseObj.getDataList().getUSER_DTL().size() > 0) {
                                if (responseObj.getDataList().getCONFIG_DTL() != null) {


                                    if (responseObj.getDataList().getCONFIG_DTL().size() > 0) {
                                        List<OtpOptionModel> configData = (List<OtpOptionModel>) commonService.parseNucluesData(responseObj.getDataList().getCONFIG_DTL(), new OtpOptionModel());
                                        List<OtpOptionModel> otpOptionModels = (List<OtpOptionModel>) commonService.parseNucluesData(responseObj.getDataList().getUSER_DTL(), new OtpOptionModel());


                                        // Picks which row supplies the OTP flag and privacy flag.
                                        // AUTHENTICATION_MODE null or 0 uses the config row, and 1
                                        // or more uses the user's own row; a negative mode changes
                                        // neither. For example, mode 2 with a user
                                        // ALLOW_LOGIN_USING_OTP of 1 stores otp_mode 1 from the
                                        // user row.
                                        prefsEditor = prefs.edit();
                                        Integer loginMode = 1;
                                        if (configData != null) {
                                            if (configData.size() > 0) {

                                                if (otpOptionModels.get(0).getAUTHENTICATION_MODE() != null) {
                                                    if (otpOptionModels.get(0).getAUTHENTICATION_MODE() == 0) {
                                                        prefsEditor = prefs.edit();
                                                        prefsEditor.putInt(getString(R.string.otp_mode), configData.get(0).getALLOW_LOGIN_USING_OTP());
                                                        privacyPolicyAccepted = configData.get(0).getPrivacy_policy_accepted();

                                                        prefsEditor.apply();
                                                    } else if (otpOptionModels.get(0).getAUTHENTICATION_MODE() >= 1) {
                                                        prefsEditor = prefs.edit();
                                                        prefsEditor.putInt(getString(R.string.otp_mode), otpOptionModels.get(0).getALLOW_LOGIN_USING_OTP());
                                                        privacyPolicyAccepted = otpOptionModels.get(0).getPrivacy_policy_accepted();

                                                        prefsEditor.apply();
                                                    }

                                                } else {
                                                    prefsEditor = prefs.edit();
                                                    prefsEditor.putInt(getString(R.string.otp_mode), configData.get(0).getALLOW_LOGIN_USING_OTP());
                                                    privacyPolicyAccepted = configData.get(0).getPrivacy_policy_accepted();

                                                    prefsEditor.apply();
                                                }




                                                // The mobile authentication type from the config row
                                                // becomes the login mode, defaulting to 1 when null.
                                                // An OpenID config file id is stored only when
                                                // present. These puts go into the editor created
                                                // just above, which is applied in the mail-address
                                                // branch below.
                                                loginMode = configData.get(0).getAUTHENTICATION_TYPE_ID_MOBILE() == null ? 1 : configData.get(0).getAUTHENTICATION_TYPE_ID_MOBILE();
                                                prefsEditor.putInt(getString(R.string.login_mode), loginMode);
                                                if (configData.get(0).getANDROID_OPENID_CONFIG_FILE_ID() != null) {
                                                    prefsEditor.putInt(getString(R.string.file_id_auth), configData.get(0).getANDROID_OPENID_CONFIG_FILE_ID());
                                                }

                                            } else {

                                                loginMode = 1;
                                                prefsEditor.putInt(getString(R.string.login_mode), loginMode);
                                            }

                                        } else {

                                            loginMode = 1;
                                            prefsEditor.putInt(getString(R.string.login_mode), loginMode);

                                        }


                                        // A non-empty AUTH_MAIL_ID replaces EXT_MAIL_ID. Only a
                                        // non-empty mail address lets the computed loginMode reach
                                        // manageNavigation: mode 6 with a mail address opens
                                        // LoginPage, while mode 6 without one goes to
                                        // SelectServer.
                                        if (otpOptionModels.get(0).getAUTH_MAIL_ID() != null && !TextUtils.isEmpty(otpOptionModels.get(0).getAUTH_MAIL_ID())) {
                                            otpOptionModels.get(0).setEXT_MAIL_ID(otpOptionModels.get(0).getAUTH_MAIL_ID());
                                        }
                                        if (otpOptionModels.get(0).getEXT_MAIL_ID() != null) {

                                            if (!otpOptionModels.get(0).getEXT_MAIL_ID().isEmpty()) {
                                                prefsEditor.putString(getString(R.string.auth_log_user_email), otpOptionModels.get(0).getEXT_MAIL_ID());
                                                prefsEditor.apply();

                                                manageNavigation(loginMode);
                                            } else {
                                                manageNavigation(1);
                                            }
                                        } else {
                                            manageNavigation(1);
                                        }
                                    } else {
                                        manageNavigation(1);
                                    }
                                } else {
                                    manageNavigation(1);
                                }

                            } else {
                                manageNavigation(1);
                            }

                        } else {
                            manageNavigation(1);
                        }
                    } else {
                        manageNavigation(1);
                    }
                } else {
                    manageNavigation(1);
                }

            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // On a network failure the user is sent to server selection.
                t.printStackTrace();

                manageNavigation(1);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Intent intent = getIntent();
        intentAction = intent.getAction();
        intentType = intent.getType();

        // Checks the build tags before any other setup, so an unsupported device never touches
        // preferences or the network.
        if (checkRootMethod1()) {

            Toast.makeText(MainActivity.this, "Device version not supported", Toast.LENGTH_SHORT).show();
            finish();
            return;

        }

        if (Intent.ACTION_SEND.equals(intentAction) && intentType != null) {

        } else {

            // A launch that is not a share finishes when this activity is not the root of its task
            // and no MailId string came with it. The screens already in that task then show
            // instead of a second splash. Notification launches carrying MailId always go on.
            if (intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                if (TextUtils.isEmpty(bundle.getString("MailId")) && bundle.getString("MailId") == null) {
                    if (!isTaskRoot()) {
                        finish();
                        return;
                    }
                }
            } else {
                if (!isTaskRoot()) {
                    finish();
                    return;
                }
            }
        }
        // The presenter must exist before the delayed routing calls checkUrlExists on it.
        selectServerPresenter = new SelectServerPrsenter(this);

        splashImage = (ImageView) findViewById(R.id.img_anim);
        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        splashImage.setAnimation(zoomAnimation);
        // prefs is needed by shareNavigation and manageNotification below, so it is loaded before
        // both.
        prefs = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        instance = this;
        commonService = new CommonService();
        // Reads the file shared in an earlier launch into a local variable and deletes it. The
        // field of the same name is filled later by shareNavigation.
        String sharedFilePath = prefs.getString("sharedFilePath", "");
        if (!TextUtils.isEmpty(sharedFilePath)) {
            commonService.deleteFileAfterUpload(sharedFilePath);
        }


        // Resets keys that only last one session. apply writes in the background, but later reads
        // through prefs already see the new values.
        prefsEditor = prefs.edit();
        prefsEditor.remove("CodeDescriptionVale");
        prefsEditor.remove(getString(R.string.str_defaultUi));
        prefsEditor.remove("EmbeddedReportResponse");
        prefsEditor.remove("Remember_Me_Enabled");
        prefsEditor.putString("sharedFilePath", "");
        prefsEditor.putString("sharedUrlFromAlbum", "");
        prefsEditor.putString("receivedType", "");
        prefsEditor.putString("showLatestReferenceDoc", "");
        prefsEditor.remove("save_switch");
        prefsEditor.remove(getString(R.string.log_change));
        prefsEditor.remove("correspondenceVisibleColumns");
        prefsEditor.remove("taskVisibleColumns");
        prefsEditor.remove("documentVisibleColumns");
        prefsEditor.remove(getString(R.string.page_loaded));
        prefsEditor.remove("documentSearchVisibleColumns");
        prefsEditor.remove("taskSearchVisibleColumns");
        prefsEditor.remove("createTempFileFlag");
        prefsEditor.remove("smartfolderVisibleColumnApi");
        prefsEditor.remove("searchVisibleColumnApi");
        prefsEditor.apply();
        // Removes the image cache on a background thread so the splash animation on the main
        // thread is not blocked.
        new Thread(() -> FilesKt.deleteRecursively(new File(getCacheDir(), "image_cache"))).start();

        // Runs after the resets above because it writes sharedFilePath, sharedUrlFromAlbum and
        // receivedType; swapping the order would erase the share just captured.
        shareNavigation();

        manageNotification();

        // The FCM token is fetched asynchronously and saved through commonService; a failed task
        // is ignored.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        return;
                    }

                    // Get new FCM registration token
                    String tokenData = task.getResult();
                    if (tokenData != null) {
                        commonService.saveFirebaseToken(tokenData);
                        System.out.println("tokenData:" + prefs.getString("Firebase_Token", ""));
                    }
                });
        // Intro is read once here; the delayed Runnable uses this captured value. A null value
        // sends the user to the intro slider.
        final String intro = prefs.getString("Intro", null);

        // After 2200 ms the Runnable picks the next screen. With no connection, a saved Server_URL
        // opens OfflineHomePage, otherwise SelectServer. Online, a saved short URL plus either
        // remember flag asks the presenter to check that URL; all other cases go to
        // manageSplashData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (intro == null) {
                    Intent intent = new Intent(MainActivity.this, IntroSlider.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);


                } else {
                    if (!commonService.checkConnection()) {
                        if (prefs.getString("Server_URL", null) != null) {
                            prefsEditor = prefs.edit();
                            prefsEditor.remove("fromWhere");
                            prefsEditor.apply();


                            Intent intent = new Intent(MainActivity.this, OfflineHomePage.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();


                        } else {
                            Intent intent = new Intent(MainActivity.this, SelectServer.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                        }

                    } else {
                        apiService = new ApiService();
                        String url = prefs.getString(getString(R.string.Server_Url_short), null);
                        System.out.println("?remeberMe:" + prefs.getString("Remember", ""));
                        if (url != null) {
                            // Both remember flags are compared to "True" ignoring case; a missing
                            // key reads as "" and counts as off.
                            if (prefs.getString("Remember", "").equalsIgnoreCase("True") || prefs.getString("Remember_Me_for_username_Enabled", "").equalsIgnoreCase("True")) {
                                selectServerPresenter.checkUrlExists(url);

                            } else {
                                manageSplashData();
                            }


                        } else {
                            manageSplashData();

                        }

                    }
                }
            }

        }, SPLASH_TIME_OUT);
    }

    @Override
    public void getServerDataResponse(ServerDetailsResponseData serverDetailsResponseData, String url) {
        try {
            prefsEditor = prefs.edit();
            // otp_count is cleared first, so it only survives when this response carries a version
            // number.
            prefsEditor.remove(getString(R.string.otp_count));
            prefsEditor.apply();
            if (serverDetailsResponseData != null) {
                String fileServerType = "";
                if (serverDetailsResponseData.getServerDetailsList().get(0).getAtomServiceURL().equalsIgnoreCase(url)) {
                    fileServerType = "Internal";

                    if (serverDetailsResponseData.getServerDetailsList().get(0).getNucleusWebAPIUrl().endsWith("/")) {

                        prefsEditor.putString("NucleusServerUrl", serverDetailsResponseData.getServerDetailsList().get(0).getNucleusWebAPIUrl() + "API/");
                    } else {

                        prefsEditor.putString("NucleusServerUrl", serverDetailsResponseData.getServerDetailsList().get(0).getNucleusWebAPIUrl() + "/" + "API/");
                    }

                }
                if (serverDetailsResponseData.getServerDetailsList().get(0).getAtomServiceExternalURL().equalsIgnoreCase(url)) {
                    fileServerType = "External";
                    if (serverDetailsResponseData.getServerDetailsList().get(0).getWebAPIExternalUrl().endsWith("/")) {

                        prefsEditor.putString("NucleusServerUrl", serverDetailsResponseData.getServerDetailsList().get(0).getWebAPIExternalUrl() + "API/");
                    } else {

                        prefsEditor.putString("NucleusServerUrl", serverDetailsResponseData.getServerDetailsList().get(0).getWebAPIExternalUrl() + "/" + "API/");
                    }

                }


                // Any non-empty VersionNumber sets otp_count to 6.
                if (serverDetailsResponseData.getVersionNumber() != null && !serverDetailsResponseData.getVersionNumber().equalsIgnoreCase("")) {
                    prefsEditor.putInt(getString(R.string.otp_count), 6);
                    prefsEditor.apply();
                }
                // An empty internal or external Nucleus URL removes NucleusServerUrl, and this
                // branch opens no screen.
                if (serverDetailsResponseData.getServerDetailsList().get(0).getNucleusWebAPIUrl().isEmpty()) {
                    prefsEditor.remove("NucleusServerUrl");
                    prefsEditor.apply();
                } else if (serverDetailsResponseData.getServerDetailsList().get(0).getWebAPIExternalUrl().isEmpty()) {

                    prefsEditor.remove("NucleusServerUrl");
                    prefsEditor.apply();
                } else {

                    prefsEditor.putString("Server_URL_ext", serverDetailsResponseData.getServerDetailsList().get(0).getAtomServiceExternalURL());
                    prefsEditor.putString("NetworkType", fileServerType);
                    // ServerIdentifier must be integer text; otherwise the NumberFormatException
                    // is caught below and LoginPage opens.
                    prefsEditor.putInt("ServerId", Integer.parseInt(serverDetailsResponseData.getServerDetailsList().get(0).getServerIdentifier()));
                    prefsEditor.putBoolean("isNucleusLogin", true);
                    prefsEditor.apply();
                    manageSplashData();
                }


            } else {
                moveToLoginActivity();
            }

        } catch (Exception e) {

            moveToLoginActivity();
            String message = "getServerDataResponse: " + e.getMessage();
        }

    }

    /**
     * Clears otp_count, then reopens server selection flagged as a changed URL.
     */
    @Override
    public void getServerDataResponseError(String msg) {
        prefsEditor = prefs.edit();
        prefsEditor.remove(getString(R.string.otp_count));
        prefsEditor.apply();
        Intent intent = new Intent(MainActivity.this, SelectServer.class);
        intent.putExtra("isUrlChanged", true);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Checks the saved token through a has-workflow call for object 1, type 0. A null body opens
     * LoginPage, and an empty returned token opens LoginPage with the background-check extras. A
     * valid token with a notification opens NotificationActivity. Otherwise login_mode 1 opens
     * LoginPage with background check, and any other value (including the -1 default) opens
     * BackgroundLoadingActivity.
     */
    public void getUserDetails(String token) {
        ApiService apiService = new ApiService();
        HasWFRequest hasWFRequest = new HasWFRequest();
        hasWFRequest.setObjectId(1);
        hasWFRequest.setObjectType(0);
        hasWFRequest.setToken(token);
        Call<HasWFResponse> call = apiService.getAPISharing().getHasWorkflowResponseCall(hasWFRequest);


        call.enqueue(new Callback<HasWFResponse>() {
            @Override
            public void onResponse(Call<HasWFResponse> call, Response<HasWFResponse> response) {
                HasWFResponse hasWFResponse = response.body();
                if (hasWFResponse == null) {

                    Intent intent = new Intent(MainActivity.this, LoginPage.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                } else {
                    if (TextUtils.isEmpty(response.body().getToken())) {
                        Intent intent = new Intent(MainActivity.this, LoginPage.class);
                        intent.putExtra("forauth_backgroundcheck", true);
                        intent.putExtra("From", "MainActivity");
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();

                    } else {
                        if (!TextUtils.isEmpty(notificationId)) {
                            Intent intent = new Intent(MainActivity.this, NotificationActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                        } else {
                            // Finishes the splash through the static instance before starting the
                            // next screen.
                            if (MainActivity.getInstance() != null)
                                MainActivity.getInstance().finish();
                            if (prefs.getInt(getString(R.string.login_mode), -1) == 1) {
                                Intent intent = new Intent(MainActivity.this, LoginPage.class);
                                intent.putExtra("forauth_backgroundcheck", true);
                                intent.putExtra("From", "MainActivity");
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();
                            } else {
                                Intent intent = new Intent(MainActivity.this, BackgroundLoadingActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<HasWFResponse> call, Throwable t) {

                // An IllegalStateException leaves the user on the splash; every other failure
                // opens LoginPage.
                if (!(t instanceof IllegalStateException)) {

                    Intent intent = new Intent(MainActivity.this, LoginPage.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();


                }

            }
        });

    }

    /**
     * Called back by the presenter with the URL's auth and file-store types; it only forwards to
     * manageServerData.
     */
    @Override
    public void isValidUrl(String AuthType, String fileType, String serverUrl) {
        manageServerData(AuthType, fileType, serverUrl);
    }

    /**
     * Wipes every preference except Intro ("1"), Server_URL and the short URL. The short URL is
     * read before commit, so the value from before the clear is returned and written back. commit
     * is synchronous, so getServerData below already sees the new values.
     */
    public void manageServerData(String authType, String fileStoreType, String serverUrl) {

        prefsEditor.clear();
        prefsEditor.putString("Intro", "1");
        prefsEditor.putString("Server_URL", serverUrl);
        String oldUrl = prefs.getString(getString(R.string.Server_Url_short), null);
        prefsEditor.putString(getString(R.string.Server_Url_short), oldUrl);
        prefsEditor.commit();


        prefsEditor.apply();

        try {
            // Only the "WrenchMobil" auth type goes on to fetch server details; any other type, or
            // an exception, reopens SelectServer with isUrlChanged.
            if (authType.equals("WrenchMobil")) {
                selectServerPresenter = new SelectServerPrsenter(MainActivity.this);
                selectServerPresenter.getServerData(MainActivity.this);

            } else {
                Intent intent = new Intent(MainActivity.this, SelectServer.class);
                intent.putExtra("isUrlChanged", true);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        } catch (Exception e) {
            Intent intent = new Intent(MainActivity.this, SelectServer.class);
            intent.putExtra("isUrlChanged", true);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    /**
     * Falls back to the same choice made when no URL check was needed.
     */
    @Override
    public void selectServerError(String msg) {

        manageSplashData();
    }


    @Override
    public void selectServerUrlString(String serverUrl) {
        try {
            if (serverUrl.contains("AtomSVC.svc") || serverUrl.contains("AtomSVC.SVC")) {
                String srcUrl = prefs.getString("Server_URL", null);
                System.out.println("serverUrl" + prefs.getString("Server_URL", "") + "/");
                if (prefs.getString("Server_URL", "").equalsIgnoreCase(serverUrl)) {
                    selectServerPresenter.getServerData(MainActivity.this);
                } else if (prefs.getString("Server_URL", "").equalsIgnoreCase(serverUrl + "/")) {
                    selectServerPresenter.getServerData(MainActivity.this);
                } else if (prefs.getString("Server_URL", "").replace("https/", "").equalsIgnoreCase(serverUrl)) {
                    selectServerPresenter.getServerData(MainActivity.this);
                } else if (prefs.getString("Server_URL", "").replace("https/", "").equalsIgnoreCase(serverUrl + "/")) {
                    selectServerPresenter.getServerData(MainActivity.this);
                } else {
                    Intent intent = new Intent(MainActivity.this, SelectServer.class);
                    intent.putExtra("isUrlChanged", true);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            } else if (serverUrl.toLowerCase().contains("atomsvc.svc")) {
                String srcUrl = prefs.getString("Server_URL", null);
                System.out.println("serverUrl" + prefs.getString("Server_URL", "") + "/");
                if (prefs.getString("Server_URL", "").equalsIgnoreCase(serverUrl)) {
                    selectServerPresenter.getServerData(MainActivity.this);
                } else if (prefs.getString("Server_URL", "").equalsIgnoreCase(serverUrl + "/")) {
                    selectServerPresenter.getServerData(MainActivity.this);
                } else if (prefs.getString("Server_URL", "").replace("https/", "").equalsIgnoreCase(serverUrl)) {
                    selectServerPresenter.getServerData(MainActivity.this);
                } else if (prefs.getString("Server_URL", "").replace("https/", "").equalsIgnoreCase(serverUrl + "/")) {
                    selectServerPresenter.getServerData(MainActivity.this);
                } else {
                    Intent intent = new Intent(MainActivity.this, SelectServer.class);
                    intent.putExtra("isUrlChanged", true);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        } catch (Exception e) {
            manageSplashData();
            String message = "selectServerUrlString: " + e.getMessage();
        }
    }

    /**
     * The url argument is not read; the dialog is built from the saved Server_URL, or SelectServer
     * opens when none is saved.
     */
    @Override
    public void selectServerWarnings(String url) {
        String serverUrl = prefs.getString("Server_URL", null);
        if (serverUrl != null)
            showUrlErrorWarningAlert(serverUrl);
        else {
            Intent intent = new Intent(MainActivity.this, SelectServer.class);
            intent.putExtra("isUrlChanged", true);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    /**
     * Empties the ImageShare temp folder left by the previous share, then handles an ACTION_SEND
     * with a MIME type. Text and application types are copied into temp/<name>; images are copied
     * into temp/ImageShare after their URI is stored. A non-empty resulting path is saved with the
     * MIME type as receivedType.
     */
    public void shareNavigation() {
        File file = new File(getExternalFilesDir("SmartProject") + File.separator + "temp" + File.separator + "ImageShare");
        if (file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                new File(file, children[i]).delete();
            }
        }
        Intent intent = getIntent();
        intentAction = intent.getAction();
        intentType = intent.getType();
        if (Intent.ACTION_SEND.equals(intentAction) && intentType != null) {

            if (intentType.startsWith("text/")) {
                Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);

                if (uri != null) {
                    sharedFilePath = getFilePathFromUri(this, uri);

                }

            } else if (intentType.startsWith("application/")) {
                Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);


                if (uri != null) {
                    try {
                        // AssetFileDescriptor.getLength returns -1 when the length is unknown.
                        // Only a length of exactly 0 stores "dialog" in sharedUrlFromAlbum; every
                        // other length stores "".
                        long sharedfileLen = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(uri, "r").getLength();
                        String message = String.valueOf(sharedfileLen);

                        if (sharedfileLen == 0) {
                            prefsEditor = prefs.edit();
                            prefsEditor.putString("sharedUrlFromAlbum", "dialog");
                        } else {
                            prefsEditor = prefs.edit();
                            prefsEditor.putString("sharedUrlFromAlbum", "");
                        }
                        prefsEditor.apply();
                        sharedFilePath = getFilePathFromUri(this, uri);

                        // When no copy could be made, the ClipData items are tried. Each item
                        // overwrites sharedFilePath, so the last item's FileUtils path is kept
                        // as-is, without copying it into temp.
                        if (sharedFilePath == null && intent.getClipData() != null) {


                            for (int i = 0; i < intent.getClipData().getItemCount(); i++) {

                                ClipData.Item item = intent.getClipData().getItemAt(i);
                                Uri uri1 = item.getUri();
                                sharedFilePath = FileUtils.getPath(this, uri1);
                            }
                        }
                        System.out.println("filePathFileters" + sharedFilePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else if (intentType.startsWith("image/") && intent.getParcelableExtra(Intent.EXTRA_STREAM) != null) {
                // The image URI string is stored under both PhotoEditingImageUri and receivedUri
                // before the copy is tried, so a failed copy still leaves the URI saved.
                Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                prefsEditor = prefs.edit();
                prefsEditor.putString("PhotoEditingImageUri", uri.toString());
                prefsEditor.putString("receivedUri", uri.toString());
                prefsEditor.apply();
                System.out.println("filePathFileter:" + uri.toString());
                try {

                    sharedFilePath = getFilePathFromUriImage(this, uri);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            if (!TextUtils.isEmpty(sharedFilePath)) {
                prefsEditor = prefs.edit();
                prefsEditor.putString("sharedFilePath", sharedFilePath);
                prefsEditor.putString("receivedType", intentType);
                prefsEditor.apply();
            }

            Gson gson = new Gson();
            String json = prefs.getString("shareSettingsModelArrayList", "");
            Type type = new TypeToken<ArrayList<ShareSettingsModel>>() {
            }.getType();
        }


    }

    /**
     * Resolves a source path with FileUtils.getPath and uses its last segment as the file name.
     * The shared content is copied into temp/<name> under the app's external files folder, and the
     * copy's absolute path is returned. It returns null when no name can be found or the name
     * would escape the temp folder.
     */
    private String getFilePathFromUri(Context context, Uri uri) {
        String resultFilePath = null;

        String MediaProvider = FileUtils.getPath(this, uri);

        String result = getFileNames(MediaProvider);

        if (!TextUtils.isEmpty(result)) {
            File outputFile = new File(getExternalFilesDir("SmartProject") + File.separator + "temp" + File.separator + result);
            if (!isInsideFolder(new File(getExternalFilesDir("SmartProject") + File.separator + "temp"), outputFile)) {
                return null;
            }


            try {
                File FolderPath = new File(Environment.getExternalStorageDirectory() + "/DirName");
                if (!FolderPath.exists()) {
                    FolderPath = new File(getExternalFilesDir("SmartProject") + File.separator + "temp" + File.separator + intentType);

                }
                FolderPath.mkdirs();
                File file = new File(FolderPath, getExternalFilesDir("SmartProject") + File.separator + "temp" + File.separator + intentType);
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                System.out.println("Error Mobe--------------------------------->" + e);


            }
            // Copies from the URI rather than the resolved path, so it works even when that path
            // cannot be read directly. An earlier copy with the same name is overwritten.
            copy(context, uri, outputFile);
            resultFilePath = outputFile.getAbsolutePath();
            return resultFilePath;
        } else {
            return null;

        }

    }

    /**
     * Image variant of getFilePathFromUri that writes into temp/ImageShare. When FileUtils gives
     * no usable name, it takes the URI's third path segment and the text after its last '=':
     * segments "a", "b", "x=photo.jpg" give "photo.jpg". Fewer than three segments throw, and
     * shareNavigation catches that.
     */
    private String getFilePathFromUriImage(Context context, Uri uri) {
        String resultFilePath = null;

        String MediaProvider = FileUtils.getPath(this, uri);


        String result = getFileNames(MediaProvider);

        if (result == null) {
            MediaProvider = uri.getPathSegments().get(2).toString();
            result = getFileNamesExceptional(MediaProvider);

        }


        if (!TextUtils.isEmpty(result)) {
            // Copies land in ImageShare, which shareNavigation empties at the start of every
            // launch; a name that escapes that folder yields null.
            File outputFile = new File(getExternalFilesDir("SmartProject") + File.separator + "temp" + File.separator + "ImageShare" + File.separator + result);
            if (!isInsideFolder(new File(getExternalFilesDir("SmartProject") + File.separator + "temp" + File.separator + "ImageShare"), outputFile)) {
                return null;
            }


            try {
                File FolderPath = new File(Environment.getExternalStorageDirectory() + "/DirName");
                if (!FolderPath.exists()) {
                    FolderPath = new File(getExternalFilesDir("SmartProject") + File.separator + "temp" + File.separator + "ImageShare");

                }
                FolderPath.mkdirs();
                File file = new File(getExternalFilesDir("SmartProject") + File.separator + "temp" + File.separator + "ImageShare");
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                System.out.println("Error Mobe--------------------------------->" + e);


            }
            copy(context, uri, outputFile);

            resultFilePath = outputFile.getAbsolutePath();
            return resultFilePath;
        } else {
            return null;

        }

    }
}
