/*
 * Takes a server address from the user, checks it through SelectServerPrsenter, stores the
 * resolved server details in the "mypref" shared preferences, and then opens the login or
 * background loading screen. onClick validates the typed text and calls checkUrlExists for a short
 * address or checkIntentedUrl for a full service address. The callbacks pass the result along
 * through selectServerUrlString, isValidUrl, manageServerData and getServerDataResponse, which
 * saves the address as a suggestion and moves to login. The methods share the editor field,
 * shortUrl, intendedUrl and clearFlag, so each callback depends on state that an earlier step set.
 * On launch, onCreate may skip this screen entirely based on stored flags, and past addresses from
 * "url_prefs" are offered in a drop-down while typing.
 */
package com.app.wrench.smartproject;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.adapter.SuggestionAdapter;
import com.app.wrench.smartproject.customDataClasses.LoginPage.LoginResponseCustom;
import com.app.wrench.smartproject.database.AddAttachmentOffline.OfflineCheckPointFileDatabase;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.database.OfflineAttendance.OfflineAttendanceDatabase;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.model.AccessControl.OtpOptionModel;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsResponseData;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse;
import com.app.wrench.smartproject.presenter.SelectServerPrsenter;
import com.app.wrench.smartproject.view.SelectServerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Screen where the user enters the server URL, which is validated before moving on to login.
 */

public class SelectServer extends AppCompatActivity implements View.OnClickListener, SelectServerView {
    /**
     * Holds the address being entered. onCreate prefills it, and later steps read it back as the
     * source of truth for the address.
     */
    EditText urlEditText;
    Button confirmButton;
    TransparentProgressDialog progressDialog;
    /**
     * Name of the preferences file that every read and write in this class uses through the
     * preferences field.
     */
    public static final String mypreference = "mypref";
    private static final String TAG = "SelectServer";
    private ArrayAdapter<String> adapter;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    CommonService commonService;
    /**
     * serverUrl is the Server_URL stored when the screen opened. externalServerUrl is set only
     * when the screen opens in change-URL mode. shortUrl holds the trimmed input when it is not a
     * full service address, is empty otherwise, and is saved under the short-URL key.
     */
    String serverUrl, externalServerUrl, shortUrl;
    SelectServerPrsenter presenter;
    DB database;
    String sharedFilePath;
    String receivedType;
    /**
     * Set only by selectServerUrlString to the resolved service address and reset by onClick.
     * manageServerData checks it to decide which address to retry over https.
     */
    String intendedUrl = "";
    private SuggestionAdapter suggestionAdapter;
    /**
     * Becomes true once the user agrees in showCacheAlert to wipe local data. After that,
     * isValidUrl stops asking and manageServerData clears local data.
     */
    private boolean clearFlag = false;
    private PopupWindow suggestionPopup;
    /**
     * Read from the "isUrlChanged" intent extra. When true with a stored server, onCreate keeps
     * this screen open instead of forwarding.
     */
    boolean urlChanged = false;
    /**
     * Stored addresses, loaded and sorted by loadSuggestions. filterSuggestions copies the
     * matching ones into filteredSuggestions.
     */
    private List<String> suggestionsList = new ArrayList<>();

    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lets the window lay out over the whole screen, even past its bounds. Both flags are
        // added before super.onCreate and setContentView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_server);

        // All setup sits in one try with an empty catch, so an exception skips the rest of this
        // block without notice. The listener and watcher below are still attached afterwards.
        try {
            urlChanged = getIntent().getBooleanExtra("isUrlChanged", false);
            confirmButton = findViewById(R.id.btn_confirm);
            urlEditText = findViewById(R.id.editurl);
            commonService = new CommonService();
            database = new DB(getApplicationContext());
            progressDialog = new TransparentProgressDialog(this);
            confirmButton.setOnClickListener(this);
            presenter = new SelectServerPrsenter(this);
            preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            sharedFilePath = preferences.getString("sharedFilePath", "");
            receivedType = preferences.getString("receivedType", "");
            String url = preferences.getString("Server_URL", null);
            // ServerUrlBackup is the field text that manageServerData saves after a successful
            // check. The cursor is moved to the end of the restored text.
            urlEditText.setText(preferences.getString("ServerUrlBackup", ""));
            urlEditText.setSelection(urlEditText.getText().toString().length());
            serverUrl = url;
            // When actiontoChangeUrl is false, the stored server decides whether this screen is
            // skipped. When it is true, the user came here to change the address, so the field is
            // prefilled and the screen stays.
            if (!preferences.getBoolean("actiontoChangeUrl", false)) {
                if (url != null) {

                    // An address change was requested: MainActivity is closed, this screen stays,
                    // and the field shows the backup address, or the short address if there is no
                    // backup.
                    if (urlChanged) {
                        if (MainActivity.getInstance() != null) {
                            MainActivity.getInstance().finish();
                        }
                        if(preferences.getString("ServerUrlBackup", null) != null){
                            urlEditText.setText(preferences.getString("ServerUrlBackup", null));
                        }else{
                            urlEditText.setText(preferences.getString(getString(R.string.Server_Url_short), ""));
                        }

                    } else if (preferences.getString("Remember", "false").equalsIgnoreCase("True")) {
                        // With "Remember" set to "True" (compared case-insensitively), the user is
                        // sent straight to the background loading screen and this activity
                        // finishes.
                        if (MainActivity.getInstance() != null) {
                            MainActivity.getInstance().finish();
                        }
                        startActivity(new Intent(this, BackgroundLoadingActivity.class));
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    } else if (preferences.getBoolean("pwd_screen_enable", false) && !TextUtils.isEmpty(sharedFilePath)) {
                        // With the password screen enabled and a shared file path pending, the
                        // user also goes straight to background loading.
                        if (MainActivity.getInstance() != null) {
                            MainActivity.getInstance().finish();
                        }
                        startActivity(new Intent(this, BackgroundLoadingActivity.class));
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    } else {
                        // The user is forwarded to LoginPage only when both the server URL and the
                        // Nucleus API URL are stored, and the privacy policy extra is passed
                        // through. In any other case this screen stays so an address can be
                        // entered.
                        String getNucleusURL = preferences.getString("NucleusServerUrl", "");

                        if (!TextUtils.isEmpty(serverUrl) && !getNucleusURL.isEmpty()) {
                            int policyAccValue = getIntent().getIntExtra("Privacy_policy_accepted", 0);
                            Intent intent = new Intent(this, LoginPage.class);
                            intent.putExtra("Privacy_policy_accepted", policyAccValue);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        }
                    }
                } else {
                    // No server URL is stored yet, so MainActivity is finished and the user must
                    // enter an address here.
                    MainActivity.getInstance().finish();
                }

            } else {
                // Change-URL mode: the external address is kept for the comparison in isValidUrl.
                // The saved short address is preferred for the field.
                externalServerUrl = preferences.getString("Server_URL_ext", "");
                if (preferences.getString(getString(R.string.Server_Url_short), "") != null &&
                        !preferences.getString(getString(R.string.Server_Url_short), "").isEmpty()) {
                    urlEditText.setText(preferences.getString(getString(R.string.Server_Url_short), ""));
                } else if (shortUrl != null) {
                    String getUrl = checkUrlmethod(serverUrl);
                    urlEditText.setText(getUrl);
                }

            }
            // Suggestions are loaded before manageUrlSuggestionsOnLaunch builds the adapter over
            // the same list object.
            loadSuggestions();
            // On Android 13 and later, notification permission is requested with code 101.
            // onRequestPermissionsResult acts only on code 111, so this result only reaches super.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{android.Manifest.permission.POST_NOTIFICATIONS},
                            101);
                }
            }

            // The diagnostics button opens LogEnableDialog. The dialog can be closed with back but
            // not by touching outside it.
            findViewById(R.id.diagnostics).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Dialog dialog = new LogEnableDialog(SelectServer.this);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.POST_NOTIFICATIONS},
                            101);
                }
            }
        } catch (Exception e) {
        }

        // Tapping the field reopens the drop-down, but only if the last filtering left matches.
        // showSuggestionPopup returns early when filteredSuggestions is empty.
        urlEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSuggestionPopup();
            }
        });

        // The text watcher is attached here, after every prefill setText call above. Because of
        // that, prefilling never triggers filtering or opens the drop-down on launch.
        manageUrlSuggestionsOnLaunch();
    }

    /**
     * Reads a JSON array of strings under "url_list", defaulting to "[]" so a first run gives an
     * empty list. The shared list's contents are replaced rather than the list object, because the
     * adapter holds that object. String ordering is case-sensitive, so "Beta" sorts before
     * "alpha".
     */
    private void loadSuggestions() {
        SharedPreferences sharedPreferences = getSharedPreferences("url_prefs", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("url_list", "[]");
        Type type = new TypeToken<List<String>>() {
        }.getType();

        List<String> suggestions = gson.fromJson(json, type);
        suggestionsList.clear();
        suggestionsList.addAll(suggestions);


        Collections.sort(suggestionsList);
    }


    /**
     * Builds the adapter and the watcher. Picking a row calls setText, which fires the watcher at
     * once. The full text still matches that row, so showSuggestionPopup runs, but the popup is
     * still showing and nothing happens. The dismiss call that follows then closes it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void manageUrlSuggestionsOnLaunch() {
        suggestionAdapter = new SuggestionAdapter(suggestionsList, suggestion -> {
            urlEditText.setText(suggestion);
            urlEditText.setSelection(suggestion.length());
            suggestionPopup.dismiss();
        });

        urlEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both the query and each suggestion are lowercased, so matching is a
                // case-insensitive substring test. An empty query matches every stored address.
                String query = s.toString().toLowerCase();
                filterSuggestions(query);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Current matches, shared by filterSuggestions and showSuggestionPopup. It stays empty until
     * the first text change, so tapping the field before typing shows nothing.
     */
    List filteredSuggestions = new ArrayList<>();

    /**
     * Rebuilds the match list on each keystroke. Example: with suggestions ["alpha", "beta"], the
     * query "ph" leaves ["alpha"] and the popup opens, while the query "z" leaves nothing and a
     * showing popup is dismissed.
     */
    private void filterSuggestions(String query) {
        filteredSuggestions.clear();
        for (String suggestion : suggestionsList) {
            if (suggestion.toLowerCase().contains(query)) {
                filteredSuggestions.add(suggestion);
            }
        }

        suggestionAdapter.updateSuggestions(filteredSuggestions);

        if (!filteredSuggestions.isEmpty()) {
            showSuggestionPopup();
        } else {
            if (suggestionPopup != null && suggestionPopup.isShowing()) {
                suggestionPopup.dismiss();
            }
        }
    }

    /**
     * The popup is built lazily on first use: a RecyclerView over the shared adapter, sized to
     * wrap its content. The same window is reused on every later call.
     */
    private void showSuggestionPopup() {

        if (filteredSuggestions.isEmpty()) {
            return;
        }

        // Only a null popup is rebuilt, so the adapter attached here is the one later updated by
        // filterSuggestions.
        if (suggestionPopup == null) {
            RecyclerView recyclerView = new RecyclerView(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(suggestionAdapter);

            suggestionPopup = new PopupWindow(recyclerView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            suggestionPopup.setOutsideTouchable(true);
        }

        // The popup is anchored below the field only when it is not already visible, so repeated
        // keystrokes do not show it twice.
        if (!suggestionPopup.isShowing()) {
            suggestionPopup.showAsDropDown(urlEditText);
        }
    }


    /**
     * Handles only request code 111. The notification requests made in onCreate use 101 and are
     * ignored here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 111) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

            // The method returns only when both phone permissions are denied. Either one being
            // granted is enough to go on.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // After the line number lookup, the shared log helper's save status is set to true.
            telephonyManager.getLine1Number();
            LogFileSingleTonHelper.INSTANCE.getInstance().setSaveStatus(true);
        }
    }

    /**
     * Removes at most one trailing slash. Example: "a/b//" becomes "a/b/". Null or empty input is
     * returned unchanged.
     */
    public String checkUrlmethod(String url) {
        if (url != null && url.length() > 0 && url.charAt(url.length() - 1) == '/') {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * Starts one check attempt. It clears the stored visible-column settings, leaves change-URL
     * mode, resets shortUrl and intendedUrl, hides the keyboard, and then validates the input.
     */
    @Override
    public void onClick(View v) {
        try {
            shortUrl = "";
            // The editor created here is the one that showUrlErrorWarningAlert, manageServerData
            // and getNucleusOtpTypeResponseError later write through.
            editor = preferences.edit();
            editor.remove("correspondenceVisibleColumns");
            editor.remove("taskVisibleColumns");
            editor.remove("documentVisibleColumns");
            editor.remove("documentSearchVisibleColumns");
            editor.remove("taskSearchVisibleColumns");
            editor.remove("searchVisibleColumnApi");
            editor.remove("smartfolderVisibleColumnApi");
            editor.putBoolean("actiontoChangeUrl", false);
            editor.apply();
            intendedUrl = "";
            progressDialog.show();
            RelativeLayout linearLayout = findViewById(R.id.server_linear);

            InputMethodManager imm =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(linearLayout.getWindowToken(), 0);
            // Without a connection, the attempt stops with an error toast and the progress dialog
            // is closed.
            if (!commonService.checkConnection()) {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
                progressDialog.dismiss();

            } else {
                // One trailing slash is stripped from the trimmed text and written back into the
                // field. That setText runs the suggestion filter as well.
                if (!urlEditText.getText().toString().equals("") && urlEditText.getText().toString().trim().endsWith("/")) {
                    urlEditText.setText(checkUrlmethod(urlEditText.getText().toString().trim()));
                }
                // Checks run in this order: empty, contains a space, still ends with a slash, full
                // service address, and finally short address. Example: "abc//" becomes "abc/"
                // above and is rejected by the third check.
                if (urlEditText.getText().toString().equals("")) {
                    commonService.showToast(getString(R.string.Str_Incorrect_Url), this);
                    progressDialog.dismiss();
                } else if (urlEditText.getText().toString().trim().contains(" ")) {
                    commonService.showToast(getString(R.string.Str_Incorrect_Url), this);
                    progressDialog.dismiss();
                } else if (urlEditText.getText().toString().trim().endsWith("/")) {
                    commonService.showToast(getString(R.string.Str_Incorrect_Url), this);
                    progressDialog.dismiss();
                } else if (urlEditText.getText().toString().toLowerCase().contains("atomsvc.svc")) {
                    String str = "";
                    int i = 0;
                    String url = urlEditText.getText().toString();
                    while (i < url.length()) {
                        if (url.charAt(i) == ':') {
                            break;
                        }

                        str += url.toLowerCase().charAt(i);
                        i++;
                    }
                    while (i < url.length()) {
                        str += (url.charAt(i));
                        i++;
                    }

                    str = str.toLowerCase();

                    int checkHttpCount = countSubstring("http", str);

                    int checkStartsWithHttps = countSubstring("https", str);

                    // Rejects scheme typos that have a stray dot beside the colon, such as
                    // "http.://" or "http:.//".
                    if (urlEditText.getText().toString().toLowerCase().contains("http:.//") || urlEditText.getText().toString().contains("https:.//") ||
                            urlEditText.getText().toString().toLowerCase().contains("http.://") || urlEditText.getText().toString().toLowerCase().contains("https.://")) {
                        commonService.showToast(getString(R.string.Str_Incorrect_Url), this);
                        progressDialog.dismiss();
                    } else {
                        try {
                            // The address is checked directly with an empty check type, marking a
                            // first attempt. intendedUrl stays empty on this path, so
                            // manageServerData retries from the field text instead.
                            presenter.checkIntentedUrl(urlEditText.getText().toString().trim(), "");
                            progressDialog.show();

                        } catch (Exception e) {
                            commonService.showToast(getString(R.string.Str_Incorrect_Url), this);
                            progressDialog.dismiss();
                        }
                    }

                } else {
                    // Any other input is treated as a short address. It is kept in shortUrl, which
                    // manageServerData stores and saveUrlToLocal prefers as the suggestion entry.
                    shortUrl = urlEditText.getText().toString().trim();
                    presenter.checkUrlExists(urlEditText.getText().toString().trim());
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Counts whole-word matches of word using \b boundaries. Example: in "https x http", "http"
     * matches once, because the "http" inside "https" is followed by a word character. word goes
     * into the pattern unescaped, and a pattern that fails to compile returns null.
     */
    public static Integer countSubstring(String word, String string) {
        try {
            int count = 0;
            // Counting uses \b word boundaries, so only standalone occurrences are counted.
            Pattern pattern = Pattern.compile("\\b" + word + "\\b");
            Matcher matcher = pattern.matcher(string);
            while (matcher.find()) {
                count++;
            }
            return count;
        } catch (Exception error) {
            return null;
        }

    }

    /**
     * Receives the resolved address for a short address. It continues only if the address contains
     * "atomsvc.svc" in some case.
     */
    @Override
    public void selectServerUrlString(String typeUrlResponse) {
        System.out.println("typeUrlResponse:" + typeUrlResponse);
        commonService.showLogToastMessages(getString(R.string.checkUrlExists_success));
        try {
            // The first two tests are case-specific forms of the third, and all three branches run
            // the same steps. Each strips one trailing slash, records intendedUrl, and checks the
            // address with an empty check type.
            if (typeUrlResponse.contains("AtomSVC.svc") || typeUrlResponse.contains("AtomSVC.SVC")) {
                if (typeUrlResponse.endsWith("/")) {
                    typeUrlResponse = typeUrlResponse.substring(0, typeUrlResponse.length() - 1);
                }
                intendedUrl = typeUrlResponse;
                presenter.checkIntentedUrl(typeUrlResponse, "");
                progressDialog.show();
            } else if (typeUrlResponse.toLowerCase().contains("atomsvc.svc")) {
                if (typeUrlResponse.endsWith("/")) {
                    typeUrlResponse = typeUrlResponse.substring(0, typeUrlResponse.length() - 1);
                }
                intendedUrl = typeUrlResponse;
                presenter.checkIntentedUrl(typeUrlResponse, "");
                progressDialog.show();
            } else {
                commonService.showLogToastMessages(getString(R.string.checkUrlExists_success_intendurl_not));
                commonService.showToast(getString(R.string.Str_Incorrect_Url), this);
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * If a server was stored when the screen opened, the user is offered a fallback to it.
     * Otherwise the attempt simply ends with a toast.
     */
    @Override
    public void selectServerWarnings(String message) {
        if (!TextUtils.isEmpty(serverUrl)) {
            showUrlErrorWarningAlert();
        } else {
            progressDialog.dismiss();
            Toast.makeText(this, "Incorrect Url", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. "No" closes the progress dialog.
     * "Yes" clears the short address both in shortUrl and in preferences, committing
     * synchronously, then puts the stored address without its trailing slash in the field and
     * checks it directly.
     */
    private void showUrlErrorWarningAlert() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setCancelable(false);
        alertBuilder.setMessage(R.string.shoert_url_error);
        alertBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                progressDialog.dismiss();
                dialog.dismiss();
            }
        });
        // This handler writes through the editor field, which onClick assigns when an attempt
        // starts.
        alertBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                shortUrl = "";
                editor.putString(getString(R.string.Server_Url_short), "");
                editor.commit();
                urlEditText.setText(checkUrlmethod(serverUrl));
                presenter.checkIntentedUrl(checkUrlmethod(serverUrl), "");
                progressDialog.show();
            }

        });
        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    /**
     * Decides whether switching to baseurl needs the user to agree to wipe local data first.
     */
    @Override
    public void isValidUrl(String response, String checkType, String baseurl) {
        commonService.showLogToastMessages("Response is " + response);
        // externalServerUrl is assigned only in change-URL mode, and there it defaults to "".
        // Outside that mode, every result therefore goes straight to manageServerData.
        if (serverUrl == null || externalServerUrl == null) {
            manageServerData(response, checkType, baseurl);
            return;
        }

        // Addresses are compared case-insensitively. A match with either the stored internal or
        // the stored external address counts as the same server, so no wipe is needed.
        if (serverUrl.equalsIgnoreCase(baseurl) || externalServerUrl.equalsIgnoreCase(baseurl)) {
            manageServerData(response, checkType, baseurl);
        } else {
            progressDialog.dismiss();
            if (clearFlag) {
                manageServerData(response, checkType, baseurl);
            } else {
                showCacheAlert(response, checkType, baseurl);
            }
        }
    }

    /**
     * The progress dialog is already dismissed by isValidUrl. "No" therefore ends the attempt with
     * nothing stored.
     */
    private void showCacheAlert(String response, String checkType, String baseurl) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(getString(R.string.Str_Delete_App_Data));
        alertBuilder.setCancelable(false);
        alertBuilder.setMessage(R.string.change_url_warning);
        alertBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Setting clearFlag makes manageServerData wipe local data, and makes any later mismatch
        // in isValidUrl skip this dialog.
        alertBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clearFlag = true;
                manageServerData(response, checkType, baseurl);
            }
        });
        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    /**
     * Value written to the OTP count preference when the server details carry a version number.
     */
    private static final int OTP_COUNT_VALUE = 6;

    /**
     * Server_URL and the short address are committed before the response is examined, so even a
     * failing response replaces the stored address. The response text then picks the outcome: the
     * expected success marker, "File Not Found", anything containing "failed", an empty response,
     * or anything else.
     */
    public void manageServerData(String response1, String baseCheckType, String calledUrl) {
        editor.putString("Intro", "1");
        editor.putString("Server_URL", calledUrl);
        editor.putString(getString(R.string.Server_Url_short), shortUrl);
        editor.commit();
        try {
            if (response1.equals("WrenchMobil")) {
                // Both values are read before the optional wipe, because clearMySharedPreference
                // clears every key. They are then written back, so the previous EndHttps value
                // survives the wipe.
                String serClean = preferences.getString("Server_URL", "");
                int policyAcceptValue = preferences.getInt("EndHttps", 0);
                if (clearFlag) {
                    clearSmartProjectDataFromApp();
                }
                progressDialog.dismiss();
                editor = preferences.edit();
                editor.putString("Server_URL", serClean);
                // EndHttps becomes 1 after a repeat check or when the address ends in "https/".
                // Otherwise the earlier value is kept, or 0 if none was stored.
                if (baseCheckType.equalsIgnoreCase("repeatCheck")) {
                    editor.putInt("EndHttps", 1);

                } else if (serClean.endsWith("https/")) {
                    editor.putInt("EndHttps", 1);
                } else {
                    editor.putInt("EndHttps", policyAcceptValue);
                }

                // The login attempt count is reset to 1. The field text is backed up for the next
                // launch's prefill. A fresh presenter then requests the server details that
                // getServerDataResponse handles.
                editor.putInt("LoginAttemptCount", 1);
                editor.putString("ServerUrlBackup", urlEditText.getText().toString());
                editor.apply();
                presenter = new SelectServerPrsenter(this);
                presenter.getServerData(this);

            } else if (response1.equals("File Not Found")) {
                progressDialog.dismiss();
                commonService.showToast(getString(R.string.Str_Internal_Server_Error), this);
            } else if (response1.toLowerCase().contains("failed")) {
                progressDialog.dismiss();
                commonService.showToast(getString(R.string.Str_Cannot_Find_Requested_Server), this);
            } else if (response1.equals("")) {
                // An empty response allows one retry with the "repeatCheck" type, and only for
                // https addresses. Example: the user types an https service address, so the first
                // call has type "" and returns empty. The retry runs with "repeatCheck", and a
                // second empty result shows the incorrect-URL toast.
                if (!intendedUrl.equalsIgnoreCase("")) {
                    if (intendedUrl.startsWith("https") && baseCheckType.equalsIgnoreCase("")) {
                        presenter.checkIntentedUrl(intendedUrl, "repeatCheck");
                    } else {
                        progressDialog.dismiss();
                        commonService.showToast(getString(R.string.Str_Incorrect_Url), this);
                    }

                } else { // check here url entered https need to called or not
                    // Without a resolved intendedUrl, the field text is the address retried. A
                    // repeat check that comes back empty ends the attempt.
                    if (baseCheckType.equalsIgnoreCase("repeatCheck")) {
                        progressDialog.dismiss();
                        commonService.showToast(getString(R.string.Str_Incorrect_Url), this);

                    } else if (urlEditText.getText().toString().toLowerCase().startsWith("https") && baseCheckType.equalsIgnoreCase("")) {
                        presenter.checkIntentedUrl(urlEditText.getText().toString(), "repeatCheck");
                    } else {
                        progressDialog.dismiss();
                        commonService.showToast(getString(R.string.Str_Incorrect_Url), this);
                    }

                }
            } else {
                progressDialog.dismiss();
                commonService.showToast(getString(R.string.Str_Incorrect_Url), this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void selectServerError(String message) {
        try {
            commonService.showLogToastMessages(getString(R.string.checkUrlExists_fail));
            commonService.showToast(getString(R.string.Str_Incorrect_Url), this);
            progressDialog.dismiss();
        } catch (Exception exp) {
        }
    }

    // The presenter's other failures: the same handling as selectServerError, as MainActivity gets.
    @Override
    public void selectServerResponseError(String message) {
        selectServerError(message);
    }

    /**
     * Only the first server entry is used. The internal test runs first and the external test
     * second, so when both match, the external API URL and "External" win. If neither matches,
     * networkType stays "" and NucleusServerUrl is not written here.
     */
    @Override
    public void getServerDataResponse(ServerDetailsResponseData serverDetailsData, String url) {
        clearOtpCount();
        commonService.showLogToastMessages(getString(R.string.server_details_success_response));
        try {
            progressDialog.dismiss();
            String getNextWebUrl, apiExternalUrl;
            String networkType = "";
            // A match sets NucleusServerUrl to the Nucleus API base followed by "API/", adding a
            // slash only if one is missing. Example: "base" and "base/" both become "base/API/".
            if (serverDetailsData.getServerDetailsList().get(0).getAtomServiceURL().equalsIgnoreCase(url)) {
                networkType = "Internal";
                if (serverDetailsData.getServerDetailsList().get(0).getNucleusWebAPIUrl().endsWith("/")) {
                    getNextWebUrl = serverDetailsData.getServerDetailsList().get(0).getNucleusWebAPIUrl() + "API/";
                    editor.putString("NucleusServerUrl", getNextWebUrl);
                } else {
                    getNextWebUrl = serverDetailsData.getServerDetailsList().get(0).getNucleusWebAPIUrl() + "/API/";
                    editor.putString("NucleusServerUrl", getNextWebUrl);
                }
            } else {
                // Every "https/" is removed before the second comparison, so an address that this
                // class stored with that segment can still match.
                String modifiedUrl = url.replace("https/", "");

                System.out.println("Modified URL: " + modifiedUrl);
                if (serverDetailsData.getServerDetailsList().get(0).getAtomServiceURL().equalsIgnoreCase(modifiedUrl)) {
                    networkType = "Internal";
                    if (serverDetailsData.getServerDetailsList().get(0).getNucleusWebAPIUrl().endsWith("/")) {
                        getNextWebUrl = serverDetailsData.getServerDetailsList().get(0).getNucleusWebAPIUrl() + "API/";
                        editor.putString("NucleusServerUrl", getNextWebUrl);
                    } else {
                        getNextWebUrl = serverDetailsData.getServerDetailsList().get(0).getNucleusWebAPIUrl() + "/API/";
                        editor.putString("NucleusServerUrl", getNextWebUrl);
                    }
                }


            }
            // The external address is matched the same way. Its web API base then replaces the
            // internal value written above.
            if (serverDetailsData.getServerDetailsList().get(0).getAtomServiceExternalURL().equalsIgnoreCase(url)) {
                networkType = "External";
                if (serverDetailsData.getServerDetailsList().get(0).getWebAPIExternalUrl().endsWith("/")) {
                    apiExternalUrl = serverDetailsData.getServerDetailsList().get(0).getWebAPIExternalUrl() + "API/";
                    editor.putString("NucleusServerUrl", apiExternalUrl);
                } else {
                    apiExternalUrl = serverDetailsData.getServerDetailsList().get(0).getWebAPIExternalUrl() + "/API/";
                    editor.putString("NucleusServerUrl", apiExternalUrl);
                }
            } else {

                String modifiedUrl = url.replace("https/", "");

                System.out.println("Modified URL: " + modifiedUrl);
                if (serverDetailsData.getServerDetailsList().get(0).getAtomServiceExternalURL().equalsIgnoreCase(modifiedUrl)) {
                    networkType = "External";
                    if (serverDetailsData.getServerDetailsList().get(0).getWebAPIExternalUrl().endsWith("/")) {
                        apiExternalUrl = serverDetailsData.getServerDetailsList().get(0).getWebAPIExternalUrl() + "API/";
                        editor.putString("NucleusServerUrl", apiExternalUrl);
                    } else {
                        apiExternalUrl = serverDetailsData.getServerDetailsList().get(0).getWebAPIExternalUrl() + "/API/";
                        editor.putString("NucleusServerUrl", apiExternalUrl);
                    }
                }
            }
            // Only a non-empty version number sets the OTP count. clearOtpCount already removed it
            // at the start of this method.
            if (serverDetailsData.getVersionNumber() != null && !serverDetailsData.getVersionNumber().isEmpty()) {
                editor.putInt(getString(R.string.otp_count), OTP_COUNT_VALUE);
                editor.apply();
            }
            // An empty internal or external API base drops NucleusServerUrl and keeps the user on
            // this screen.
            if (serverDetailsData.getServerDetailsList().get(0).getNucleusWebAPIUrl().isEmpty()) {
                editor.remove("NucleusServerUrl");
                editor.apply();
                Toast.makeText(this, "Internal url is not valid", Toast.LENGTH_SHORT).show();
            } else if (serverDetailsData.getServerDetailsList().get(0).getWebAPIExternalUrl().isEmpty()) {
                editor.remove("NucleusServerUrl");
                editor.apply();
                Toast.makeText(this, "External url is not valid", Toast.LENGTH_SHORT).show();
            } else {
                // Stores the external address, the network type, the numeric server id and the
                // Nucleus login flag. A non-numeric id throws here and lands in the catch below.
                editor.putString("Server_URL_ext", serverDetailsData.getServerDetailsList().get(0).getAtomServiceExternalURL());
                editor.putString("NetworkType", networkType);
                editor.putInt("ServerId", Integer.parseInt(serverDetailsData.getServerDetailsList().get(0).getServerIdentifier()));
                editor.putBoolean("isNucleusLogin", true);
                editor.apply();
                String dailogExternalUrl = "";
                // Missing service addresses fall back to the field text. Each candidate has one
                // trailing slash stripped before being saved as a suggestion.
                if (serverDetailsData.getServerDetailsList().get(0).getAtomServiceExternalURL() != null &&
                        !serverDetailsData.getServerDetailsList().get(0).getAtomServiceExternalURL().isEmpty()) {
                    dailogExternalUrl = serverDetailsData.getServerDetailsList().get(0).getAtomServiceExternalURL();
                } else {
                    dailogExternalUrl = urlEditText.getText().toString();
                }

                String internalUrl = "";
                if (serverDetailsData.getServerDetailsList().get(0).getAtomServiceURL() != null &&
                        !serverDetailsData.getServerDetailsList().get(0).getAtomServiceURL().isEmpty()) {
                    internalUrl = serverDetailsData.getServerDetailsList().get(0).getAtomServiceURL();
                } else {
                    internalUrl = urlEditText.getText().toString();
                }
                saveUrlToLocal(checkUrlmethod(urlEditText.getText().toString()), shortUrl, checkUrlmethod(dailogExternalUrl), checkUrlmethod(internalUrl));
                moveToLoginActivity();
            }
        } catch (Exception e) {
            // Any exception here, such as an empty server list, a null field or a bad server id,
            // clears the stored server and short address and reports that the server is not
            // configured.
            editor.putString("Intro", "1");
            editor.putString("Server_URL", "");
            editor.putString(getString(R.string.Server_Url_short), "");
            editor.commit();
            Toast.makeText(this, "Server details not configured.", Toast.LENGTH_SHORT).show();
            editor.putString("Intro", "1");
            editor.putString("Server_URL", "");
            editor.putString(getString(R.string.Server_Url_short), "");
            editor.commit();
            commonService.showAlert("Server details not configured.", this);
            progressDialog.dismiss();
        }
    }

    /**
     * Stores the address the user will recognise. The short address is preferred, otherwise the
     * field text is used, and the most recent entry goes first. Example: with ["alpha", "gamma"],
     * short "beta" and field "gamma", gamma is removed and the list becomes ["beta", "alpha"].
     */
    private void saveUrlToLocal(String editText, String dialogUrl, String externalUrl, String internalUrl) {
        SharedPreferences sharedPreferences = getSharedPreferences("url_prefs", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("url_list", "[]");
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> urlList = gson.fromJson(json, type);
        String urlToSave;

        // dialogUrl is the shortUrl value passed in by getServerDataResponse, and it is empty
        // after a full address is entered.
        if (dialogUrl != null && !dialogUrl.isEmpty()) {
            urlToSave = dialogUrl;
        } else {
            urlToSave = editText;
        }

        // When a short address resolves to a full address already in the list, the full forms are
        // replaced by the short one. List.remove(Object) removes only the first equal entry.
        if (urlToSave != null && !urlToSave.isEmpty()) {
            if ((urlList.contains(editText) ||
                    urlList.contains(externalUrl) ||
                    urlList.contains(internalUrl)) &&
                    (dialogUrl != null && !dialogUrl.isEmpty())) {
                urlList.remove(editText);
                urlList.remove(externalUrl);
                urlList.remove(internalUrl);
                urlList.add(0, dialogUrl);
            } else {
                urlList.remove(urlToSave);
                urlList.add(0, urlToSave);
            }
            // At most one entry, the oldest at the end, is dropped per save once the size passes
            // 10.
            if (urlList.size() > 10) {
                urlList.remove(urlList.size() - 1);
            }
            json = gson.toJson(urlList);
            sharedPreferences.edit().putString("url_list", json).apply();
        }
    }

    /**
     * Finishes this screen and opens LoginPage.
     */
    private void moveToLoginActivity() {
        // The pending shared file path and type are written back, because a data wipe in
        // manageServerData clears all preferences after onCreate read them.
        if (!TextUtils.isEmpty(sharedFilePath)) {
            editor = preferences.edit();
            editor.putString("sharedFilePath", sharedFilePath);
            editor.putString("receivedType", receivedType);
            editor.apply();
        }
        commonService.showLogToastMessages(getString(R.string.server_to_login_Action));
        startActivity(new Intent(this, LoginPage.class));
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }

    /**
     * Resets the stored server and short address so the next launch starts from entry. It commits
     * synchronously before reporting.
     */
    @Override
    public void getServerDataResponseError(String message) {
        try {
            clearOtpCount();
            editor.putString("Intro", "1");
            editor.putString("Server_URL", "");
            editor.putString(getString(R.string.Server_Url_short), "");
            editor.commit();
            Toast.makeText(this, "Server details not configured.", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * The editor field is also replaced with a fresh one here, and getServerDataResponse then
     * writes through that editor.
     */
    private void clearOtpCount() {
        editor = preferences.edit();
        editor.remove(getString(R.string.otp_count));
        editor.apply();
    }

    /**
     * Preferences are cleared first, then the main database. Each offline database is then
     * cleared, closed and released with clearInstance, in the same three steps every time.
     */
    private void clearSmartProjectDataFromApp() {

        clearMySharedPreference();
        database.deleteEntireDatabase();
        AddDocumentDataBase addDocumentDataBase = AddDocumentDataBase.getInstance(this);
        addDocumentDataBase.clearAllTables();
        addDocumentDataBase.close();
        AddDocumentDataBase.clearInstance();

        OfflineAttendanceDatabase attendanceDatabase = OfflineAttendanceDatabase.getInstance(this);
        attendanceDatabase.clearAllTables();
        attendanceDatabase.close();
        OfflineAttendanceDatabase.clearInstance();

        OfflineChecklistDatabase checklistDatabase = OfflineChecklistDatabase.getInstance(this);
        checklistDatabase.clearAllTables();
        checklistDatabase.close();
        OfflineChecklistDatabase.clearInstance();

        OfflineCheckPointFileDatabase checkPointFileDatabase = OfflineCheckPointFileDatabase.getInstance(this);
        checkPointFileDatabase.clearAllTables();
        checkPointFileDatabase.close();
        OfflineCheckPointFileDatabase.clearInstance();

        SmartFolderItemDatabase smartFolderItemDatabase = SmartFolderItemDatabase.getInstance(this);
        smartFolderItemDatabase.clearAllTables();
        smartFolderItemDatabase.close();
        SmartFolderItemDatabase.clearInstance();
    }

    /**
     * Clears every key in the preferences file, keeping only Intro set to "1". commit makes this
     * synchronous, so reads that follow see the cleared state.
     */
    private void clearMySharedPreference() {
        try {
            editor.clear();
            editor.putString("Intro", "1");
            editor.commit();
        } catch (Exception exp) {
            exp.toString();
        }
    }

    /**
     * A stored Username leads to an OTP option lookup. Without one, login mode and the config file
     * id are both set to -1 before routing.
     */
    @Override
    public void getGuestLoginResponse(LoginResponseCustom loginResponseCustom) {
        if (preferences.getString("Username", null) != null) {
            presenter.getOtpOption(preferences.getString("Username", null));
        } else {
            editor = preferences.edit();
            editor.putInt(getString(R.string.login_mode), -1);
            editor.putInt(getString(R.string.file_id_auth), -1);
            editor.apply();
            pageLoadingManage();
        }
    }

    @Override
    public void getGuestLoginResponseError(String message) {
        pageLoadingManage();
    }

    /**
     * Login mode and the config file id are taken from the first CONFIG_DTL entry. This happens
     * only when the first process entry has no errors and USER_DTL is non-empty. Otherwise the
     * earlier values stay, and routing happens in every case.
     */
    @Override
    public void getNucleusOtpTypeResponse(DataResponse dataResponse) {
        if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() == 0) {
            if (dataResponse.getDataList().getUSER_DTL() != null && dataResponse.getDataList().getUSER_DTL().size() > 0) {
                List<Object> configDtlList = commonService.parseNucluesData(dataResponse.getDataList().getCONFIG_DTL(), new OtpOptionModel());
                List<Object> userDtlList = commonService.parseNucluesData(dataResponse.getDataList().getUSER_DTL(), new OtpOptionModel());
                Integer configType = ((OtpOptionModel) configDtlList.get(0)).getAUTHENTICATION_MODE();
                editor = preferences.edit();
                editor.putInt(getString(R.string.login_mode), configType);
                editor.putInt(getString(R.string.file_id_auth), ((OtpOptionModel) configDtlList.get(0)).getANDROID_OPENID_CONFIG_FILE_ID());
                editor.apply();
            }
        }
        pageLoadingManage();
    }

    /**
     * On failure, login mode defaults to 1 and the config file id to 0, written through the editor
     * field as it stands.
     */
    @Override
    public void getNucleusOtpTypeResponseError(String message) {
        editor.putInt(getString(R.string.login_mode), 1);
        editor.putInt(getString(R.string.file_id_auth), 0);
        editor.apply();
        pageLoadingManage();
    }

    /**
     * Routes in the same order as onCreate: first the remembered login, then the password screen
     * with a pending shared file, otherwise LoginPage.
     */
    private void pageLoadingManage() {
        final String rememberedOption = preferences.getString("Remember", "false");
        if (rememberedOption.equalsIgnoreCase("True")) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().finish();
            }

            // Login mode 1 sends the user to LoginPage flagged for the background check. Any other
            // value, including the default -1, goes to background loading.
            int authenticationType = preferences.getInt(getString(R.string.login_mode), -1);
            if (authenticationType == 1) {
                Intent intent = new Intent(this, LoginPage.class);
                intent.putExtra("forauth_backgroundcheck", true);
                intent.putExtra("From", "MainActivity");
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
            } else {
                startActivity(new Intent(this, BackgroundLoadingActivity.class));
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
            }
        } else if (preferences.getBoolean("pwd_screen_enable", false)
                && !(TextUtils.isEmpty(sharedFilePath))) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().finish();
            }

            // Same split by login mode as the remembered-login case above.
            int authenticationType = preferences.getInt(getString(R.string.login_mode), -1);
            if (authenticationType == 1) {
                Intent intent = new Intent(this, LoginPage.class);
                intent.putExtra("forauth_backgroundcheck", true);
                intent.putExtra("From", "MainActivity");
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
            } else {
                startActivity(new Intent(this, BackgroundLoadingActivity.class));
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
            }
        } else {
            startActivity(new Intent(this, LoginPage.class));
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        }
    }

    /**
     * An empty token means no usable session, so LoginPage opens. A token leads to background
     * loading and closes MainActivity.
     */
    @Override
    public void userDetailResponse(HasWFResponse hasWFResponse) {
        progressDialog.dismiss();
        if (TextUtils.isEmpty(hasWFResponse.getToken())) {
            startActivity(new Intent(this, LoginPage.class));
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        } else {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().finish();
            }
            startActivity(new Intent(this, BackgroundLoadingActivity.class));
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        }
    }

    /**
     * Any failure here falls back to the normal login screen.
     */
    @Override
    public void userDetailsError(String message) {
        progressDialog.dismiss();
        startActivity(new Intent(this, LoginPage.class));
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }
}
