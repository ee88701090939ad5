/*
 * Runs the login-related network calls for many different screens and hands each result back to
 * whichever screen built the presenter. Each constructor stores one view interface and a matching
 * key string in viewKey, and every Retrofit callback compares that key to choose the view method
 * to call. Most methods queue an asynchronous request and report through the view.
 * getTimeZoneData, getUserListData and the two background-login methods instead block on a worker
 * thread and return the parsed body. Settings such as the token, server id and guest token are
 * read from and written to the "mypref" shared preferences, which links calls made at different
 * times, such as a guest login followed by an OTP request.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.HomePage.UserInfoDetails;
import com.app.wrench.smartproject.customDataClasses.LoginPage.LoginResponseCustom;
import com.app.wrench.smartproject.helper.CommonSingleTonHelper;
import com.app.wrench.smartproject.helper.KeyAccesser;
import com.app.wrench.smartproject.interfaces.OfflineSigninView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.AccessControl.GuestLoginModel;
import com.app.wrench.smartproject.model.AccessControl.NucleusLoginRequest;
import com.app.wrench.smartproject.model.Authentication.LoginRequest;
import com.app.wrench.smartproject.model.Authentication.LoginResponse;
import com.app.wrench.smartproject.model.Authentication.WrenchOtpRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.OauthLoginRequest;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.TempFileDownloadResponse;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.GetControlSettingsRequest;
import com.app.wrench.smartproject.model.Utilities.GetTimeZoneIdRequest;
import com.app.wrench.smartproject.model.Utilities.GetTimeZoneIdResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.AcceptPrivacyPolicyView;
import com.app.wrench.smartproject.view.CheckListDetailDialogView;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab1;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.LoginPageView;
import com.app.wrench.smartproject.view.OfflineAttendanceView;
import com.app.wrench.smartproject.view.OfflineDocumentListView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.OtpActivityView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.UserSelectionWorkflowView;
import com.app.wrench.smartproject.view.WorkflowView;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One presenter class serves several unrelated screens, so only the view field set by the
 * constructor that was used is non-null. Each result branch checks viewKey with equalsIgnoreCase,
 * and a key that matches no branch of a method means that method's result is dropped without
 * notice. callGuestLogin, callManageTempFile and callForgotPasswordApi call loginPageView whatever
 * the key is, so they expect the LoginPageView constructor.
 */
public class LoginPagePresenter extends CustomPresenter {

    private static final String TAG = "LoginPagePresenter";

    /**
     * Set only by the LoginPageView constructor. Other methods reach it through the "login" key,
     * or fall back to it in calloAuthLogin whenever the key is not "acceptPrivacyPolicy".
     */
    private LoginPageView loginPageView;
    private CommonServiceView commonServiceView;

    private AcceptPrivacyPolicyView acceptPrivacyPolicyView;

    private OtpActivityView otpActivityView;
    private CheckListDetailDialogView checkListDetailDialogView;
    /**
     * Routing key compared case-insensitively in every callback, for example "login" or "Document
     * Details Tab1". It is package-private and can be changed after construction, which changes
     * where later responses are delivered.
     */
    String viewKey;
    private HomePageView homePageView;
    private OfflineAttendanceView offlineAttendanceView;
    private OfflineSigninView offlineSigninView;
    private DocumentListView documentListView;
    private SmartFolderTaskView smartFolderTaskView;
    private WbsSelectLevelView wbsSelectLevelView;
    private SearchView searchView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private DocumentDetailsViewTab1 documentDetailsViewTab1;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    private CorrespondanceView correspondanceView;
    private OfflineDocumentListView offlineDocumentListView;
    private WorkflowView workflowView;
    private UserSelectionWorkflowView userSelectionWorkflowView;

    /**
     * Empty key, so no dispatch branch matches. The asynchronous view-reporting methods drop their
     * results, but the blocking methods that return a value still work.
     */
    public LoginPagePresenter() {
        viewKey = "";
        initializeBlock();
    }

    /**
     * Stores only the key and no view. Any callback branch that matches the key would call a null
     * view, so this form fits the callback overload of getControlSettings and the value-returning
     * methods.
     */
    public LoginPagePresenter(String _viewkey) {
        this.viewKey = _viewkey;
        initializeBlock();
    }


    /**
     * The "login" key is the one most methods here branch on, including getControlSettings,
     * getOtpOption, both OTP generators, both control-settings loaders, loginCheck and
     * getNucleusLogin.
     */
    public LoginPagePresenter(LoginPageView viewLogin) {
        this.loginPageView = viewLogin;
        this.viewKey = "login";
        initializeBlock();
    }

    public LoginPagePresenter(CheckListDetailDialogView viewDialog) {
        this.checkListDetailDialogView = viewDialog;
        this.viewKey = "checkListDialog";
        initializeBlock();
    }


    public LoginPagePresenter(CommonServiceView viewCommonService) {
        this.commonServiceView = viewCommonService;
        this.viewKey = "commonService";
        initializeBlock();
    }

    /**
     * The "acceptPrivacyPolicy" key also changes request contents: calloAuthLogin and
     * getNucleusLogin add PRIVACY_POLICY_ACCEPTED = 1 only for this key.
     */
    public LoginPagePresenter(AcceptPrivacyPolicyView view) {
        this.acceptPrivacyPolicyView = view;
        this.viewKey = "acceptPrivacyPolicy";
        initializeBlock();
    }

    /**
     * The "otpPage" key makes loginCheck send the OTP, and it is the only key loginWithOtpCheck
     * delivers to.
     */
    public LoginPagePresenter(OtpActivityView viewOtpActivity) {
        this.otpActivityView = viewOtpActivity;
        this.viewKey = "otpPage";
        initializeBlock();
    }

    public LoginPagePresenter(HomePageView view) {
        this.homePageView = view;
        this.viewKey = "homepage";
        initializeBlock();
    }

    /**
     * "offlineAttendanceView" and the "offlineAttendance" key used for OfflineSigninView below are
     * different strings. Because equalsIgnoreCase needs the whole string to match, neither view
     * receives the other's results.
     */
    public LoginPagePresenter(OfflineAttendanceView view) {
        this.offlineAttendanceView = view;
        this.viewKey = "offlineAttendanceView";
        initializeBlock();
    }

    public LoginPagePresenter(OfflineSigninView view) {
        this.offlineSigninView = view;
        this.viewKey = "offlineAttendance";
        initializeBlock();
    }

    public LoginPagePresenter(DocumentListView documentListView) {
        this.documentListView = documentListView;
        this.viewKey = "documentList";
        initializeBlock();
    }

    public LoginPagePresenter(SmartFolderTaskView smartFolderTaskView) {
        this.smartFolderTaskView = smartFolderTaskView;
        this.viewKey = "taskList";
        initializeBlock();
    }

    public LoginPagePresenter(SearchView searchView) {
        this.searchView = searchView;
        this.viewKey = "searchPage";
        initializeBlock();
    }
    public LoginPagePresenter(WorkflowView workflowView) {
        this.workflowView = workflowView;
        this.viewKey = "workflowlist";
        initializeBlock();
    }
    public LoginPagePresenter(UserSelectionWorkflowView view) {
        this.userSelectionWorkflowView = view;
        this.viewKey = "userSelectionWorkflowView";
        initializeBlock();
    }

    public LoginPagePresenter(DocumentCustomPropertyEditDialogView viewDialog) {
        this.documentCustomPropertyEditDialogView = viewDialog;
        this.viewKey = "documentedit";
        initializeBlock();
    }

    /**
     * The key contains spaces and must be matched exactly, ignoring case, by the branches in
     * getControlSettings.
     */
    public LoginPagePresenter(DocumentDetailsViewTab1 documentListView) {
        this.documentDetailsViewTab1 = documentListView;
        this.viewKey = "Document Details Tab1";
        initializeBlock();
    }

    public LoginPagePresenter(CorrespondanceView correspondanceView) {
        this.correspondanceView = correspondanceView;
        this.viewKey = "correspondanceList";
        initializeBlock();
    }
    public LoginPagePresenter(OfflineDocumentListView documentListView) {
        this.offlineDocumentListView = documentListView;
        this.viewKey = "offlinedocumentList";
        initializeBlock();
    }
    public LoginPagePresenter(OnlineDocumentAddView documentListView) {
        this.onlineDocumentAddView = documentListView;
        this.viewKey = "onlineDocumentAddView";
        initializeBlock();
    }
    public LoginPagePresenter(WbsSelectLevelView wbsTaskLevelView) {
        this.wbsSelectLevelView = wbsTaskLevelView;
        this.viewKey = "wbsTaskLevel";
        initializeBlock();
    }



    /**
     * Every constructor ends here, so each presenter takes a snapshot of "Token" and "ServerId"
     * from the preferences at construction. A later login that writes new values is not seen by
     * this instance unless a method rereads them, as calloAuthLogin and
     * getNucleusBackgroundLoginForAuthPurpose do for ServerId.
     */
    private void initializeBlock() {
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        commonService = new CommonService();
        // An existing apiService is kept, and one is created only when the field is still null.
        if (apiService == null) {
            apiService = new ApiService();
        }
        // Reads null if no token was saved and -1 if no server id was saved. Later requests send
        // these values as they are.
        token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * A convenience overload that passes no callback, so the result goes to the view chosen by
     * viewKey.
     */
    public void getControlSettings(List<NucleusObjectProperties> objectProperties, String tempToken) {
        getControlSettings(objectProperties, tempToken, null);
    }

    // When a callback is given, the result goes only to it instead of the attached view
    public void getControlSettings(List<NucleusObjectProperties> objectProperties, String tempToken, Consumer<DataResponse> callback) {
        DataRequest dataRequest = new DataRequest();
        dataRequest.setObjectProperties(objectProperties);
        // An empty tempToken falls back to the stored token. A null tempToken throws a
        // NullPointerException here before any request is made, so callers pass "" rather than
        // null.
        if (tempToken.equalsIgnoreCase("")) {
            dataRequest.setToken(token);
        } else {
            dataRequest.setToken(tempToken);
        }
        apiService.getNucleusAPI().getControlSettingApiCall(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(@NotNull Call<DataResponse> call, @NotNull Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                // With a callback, a null body is passed through as null and no view is touched.
                // The consumer must therefore handle null both for an empty response and, from
                // onFailure, for a network error.
                if (callback != null) {
                    callback.accept(dataResponse);
                    return;
                }
                // Eight keys are served here: offline document list, correspondence, workflow
                // list, online document add, document details tab, document edit dialog, login and
                // user-selection workflow. Keys such as "homepage" are served only by the two
                // getLoginControlSettings methods.
                if (dataResponse != null) {
                    if (viewKey.equalsIgnoreCase("offlinedocumentList")) {
                        offlineDocumentListView.controlSettingsResponseView(dataResponse);
                    }
                    if (viewKey.equalsIgnoreCase("correspondanceList")) {
                        correspondanceView.controlSettingsResponseView(dataResponse);
                    }
                    if (viewKey.equalsIgnoreCase("workflowlist")) {
                        workflowView.controlSettingsResponseView(dataResponse);
                    }
                    if (viewKey.equalsIgnoreCase("onlineDocumentAddView")) {
                        onlineDocumentAddView.controlSettingsResponseView(dataResponse);
                    }
                    if (viewKey.equalsIgnoreCase("Document Details Tab1")) {
                        documentDetailsViewTab1.controlSettingsResponseView(dataResponse);
                    }
                    if (viewKey.equalsIgnoreCase("documentedit")) {
                        documentCustomPropertyEditDialogView.controlSettingsResponseView(dataResponse);
                    }
                    if (viewKey.equalsIgnoreCase("login")) {
                        loginPageView.controlSettingsNucleusResponseView(dataResponse);
                    }
                    if (viewKey.equalsIgnoreCase("userSelectionWorkflowView")) {
                        userSelectionWorkflowView.controlSettingsResponseView(dataResponse);
                    }
                } else {
                    // A missing body, for example a non-2xx reply for which Retrofit gives no
                    // parsed body, is reported to the view as "No Internet", the same text used
                    // for a transport failure.
                    if (viewKey.equalsIgnoreCase("offlinedocumentList")) {
                        offlineDocumentListView.controlSettingsError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("correspondanceList")) {
                        correspondanceView.controlSettingsError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("workflowlist")) {
                        workflowView.controlSettingsError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("onlineDocumentAddView")) {
                        onlineDocumentAddView.controlSettingsError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("Document Details Tab1")) {
                        documentDetailsViewTab1.controlSettingsError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("documentedit")) {
                        documentCustomPropertyEditDialogView.controlSettingsError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("login")) {
                        loginPageView.controlSettingsError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("userSelectionWorkflowView")) {
                        userSelectionWorkflowView.controlSettingsError("No Internet");
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<DataResponse> call, @NotNull Throwable t) {
                t.printStackTrace();
                // The stack trace is printed before the callback check, so it appears whether or
                // not a callback is given.
                if (callback != null) {
                    callback.accept(null);
                    return;
                }
                if (viewKey.equalsIgnoreCase("offlinedocumentList")) {
                    offlineDocumentListView.controlSettingsError("No Internet");
                }
                if (viewKey.equalsIgnoreCase("correspondanceList")) {
                    correspondanceView.controlSettingsError("No Internet");
                }
                if (viewKey.equalsIgnoreCase("workflowlist")) {
                    workflowView.controlSettingsError("No Internet");
                }
                if (viewKey.equalsIgnoreCase("onlineDocumentAddView")) {
                    onlineDocumentAddView.controlSettingsError("No Internet");
                }
                if (viewKey.equalsIgnoreCase("Document Details Tab1")) {
                    documentDetailsViewTab1.controlSettingsError("No Internet");
                }
                if (viewKey.equalsIgnoreCase("documentedit")) {
                    documentCustomPropertyEditDialogView.controlSettingsError("No Internet");
                }
                if (viewKey.equalsIgnoreCase("login")) {
                    loginPageView.controlSettingsError("No Internet");
                }
                if (viewKey.equalsIgnoreCase("userSelectionWorkflowView")) {
                    userSelectionWorkflowView.controlSettingsError("No Internet");
                }
            }
        });
    }

    /**
     * Obtains a guest token for a user who has no session yet. With isFromPreRequest false it only
     * reports "success" or "fail" to loginPageView. With true it continues straight into
     * getOtpOption using the new token, and any failure is reported as an OTP-type error. It
     * always calls loginPageView, so it needs the LoginPageView constructor.
     */
    public void callGuestLogin(String userName, boolean isFromPreRequest) {
        new CommonService().showLogToastMessages(MyApplication.getAppContext().getString(R.string.guest_login_started));
        GuestLoginModel requestData = new GuestLoginModel();
        // The request carries only the handshake code. No user name or stored token is sent with
        // it.
        requestData.setHAND_SHAKE_CODE(KeyAccesser.accessKey);
        apiService.getNucleusAPI().guestLoginManage(requestData).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(@NotNull Call<DataResponse> call, @NotNull Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                CommonService commonService = new CommonService();
                if (dataResponse != null) {
                    LoginResponseCustom gatLoginResponseObj = new LoginResponseCustom();
                    // parseNucluesData turns the LOGIN rows into LoginResponseCustom objects, and
                    // only the first row's TOKEN is used.
                    List<Object> gatLoginResponseList = (List<Object>) commonService.parseNucluesData(dataResponse.getDataList().getLOGIN(), gatLoginResponseObj);
                    if (gatLoginResponseList != null) {
                        if (gatLoginResponseList.size() > 0) {
                            // The guest token is saved before the process details are checked, so
                            // it stays stored even when the branch below then reports "Error".
                            editor = sharedpreferences.edit();
                            editor.putString("GuestToken", ((LoginResponseCustom) gatLoginResponseList.get(0)).getTOKEN());
                            editor.apply();
                            // The pre-request path passes the fresh token to getOtpOption directly
                            // instead of relying on the preference just written. getOtpOption
                            // would otherwise prefer the stored session token over the guest
                            // token.
                            if (isFromPreRequest) {
                                commonService.showLogToastMessages(MyApplication.getAppContext().getString(R.string.prerequest_call_started));
                                // The view is told "Error" when the first process detail entry
                                // has error details. Otherwise getOtpOption runs.
                                if (dataResponse.getProcessDetails() != null && !dataResponse.getProcessDetails().isEmpty()
                                        && dataResponse.getProcessDetails().get(0).getErrorDetails() != null && dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                                    loginPageView.getGuestLoginResponse("Error");
                                } else {
                                    getOtpOption(userName, ((LoginResponseCustom) gatLoginResponseList.get(0)).getTOKEN());
                                }
                            } else {
                                loginPageView.getGuestLoginResponse("success");
                            }
                        } else {
                            // An empty LOGIN list, a null parse result, a null body and a network
                            // failure all clear GuestToken to "". getGenerateOtp and getOtpOption
                            // then skip the guest token, and callManageTempFile sends an empty
                            // token.
                            editor = sharedpreferences.edit();
                            editor.putString("GuestToken", "");
                            editor.apply();
                            if (isFromPreRequest) {
                                loginPageView.getNucleusOtpTypeResponseError("No Internet");
                            } else {
                                loginPageView.getGuestLoginResponse("fail");
                            }
                        }
                    } else {
                        editor = sharedpreferences.edit();
                        editor.putString("GuestToken", "");
                        editor.apply();
                        if (isFromPreRequest) {
                            loginPageView.getNucleusOtpTypeResponseError("No Internet");
                        } else {
                            loginPageView.getGuestLoginResponse("fail");
                        }
                    }
                } else {
                    editor = sharedpreferences.edit();
                    editor.putString("GuestToken", "");
                    editor.apply();
                    if (isFromPreRequest) {
                        loginPageView.getNucleusOtpTypeResponseError("No Internet");
                    } else {
                        loginPageView.getGuestLoginResponse("fail");
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<DataResponse> call, @NotNull Throwable t) {
                t.printStackTrace();
                // Clearing the token here too means no guest token from an earlier run survives a
                // failed attempt.
                editor = sharedpreferences.edit();
                editor.putString("GuestToken", "");
                editor.apply();
                if (isFromPreRequest) {
                    loginPageView.getNucleusOtpTypeResponseError("No Internet");
                } else {
                    loginPageView.getGuestLoginResponse("fail");
                }
            }
        });
    }

    /**
     * Asks the server for the download URL of a file identified by FILE_ID, authorised with the
     * guest token. The URL comes back to loginPageView wrapped in a DownloadFileResponse.
     */
    public void callManageTempFile(Integer id) {
        DataRequest dataRequestObj = new DataRequest();
        List<NucleusObjectProperties> nucleusObjectProperties = new ArrayList<>();
        NucleusObjectProperties nucleusObjectProperties1 = new NucleusObjectProperties();
        nucleusObjectProperties1.setPROPERTY("FILE_ID");
        nucleusObjectProperties1.setPROPERTY_VALUE(id);
        nucleusObjectProperties.add(nucleusObjectProperties1);
        dataRequestObj.setObjectProperties(nucleusObjectProperties);
        // Uses GuestToken, not the session token, so callGuestLogin must have succeeded first.
        // Otherwise "" is sent.
        dataRequestObj.setToken(sharedpreferences.getString("GuestToken", ""));
        apiService.getNucleusAPI().gatTempfileManage(dataRequestObj)
                .enqueue(new Callback<DataResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<DataResponse> call, @NotNull Response<DataResponse> response) {
                        DataResponse dataResponse = response.body();
                        if (dataResponse != null) {
                            if (dataResponse.getDataList() != null) {
                                // Each missing level, whether data list, INPUT_MAIN or an empty
                                // INPUT_MAIN, produces the same "not configured" message. Only a
                                // missing body produces a different text.
                                if (dataResponse.getDataList().getINPUT_MAIN() != null) {
                                    if (dataResponse.getDataList().getINPUT_MAIN().size() > 0) {
                                        List<Object> responseList = (List<Object>) commonService.parseNucluesData(dataResponse.getDataList().getINPUT_MAIN(), new TempFileDownloadResponse());
                                        DownloadFileResponse downloadFileResponse = new DownloadFileResponse();
                                        // If parsing gives an empty list, the view still receives
                                        // a DownloadFileResponse, just with no file path set.
                                        if (!responseList.isEmpty()) {
                                            downloadFileResponse.setFilePath(((TempFileDownloadResponse) responseList.get(0)).getFILE_URL());
                                        }
                                        loginPageView.getDownloadFileResponseBackground(downloadFileResponse);
                                    } else {
                                        loginPageView.getDownloadFileError("Authentication File not configured.Please contact System Administrator.");
                                    }
                                } else {
                                    loginPageView.getDownloadFileError("Authentication File not configured.Please contact System Administrator.");
                                }
                            } else {
                                loginPageView.getDownloadFileError("Authentication File not configured.Please contact System Administrator.");
                            }
                        } else {
                            // response.message() is the HTTP status reason text, which can be
                            // empty for some servers.
                            loginPageView.getDownloadFileError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<DataResponse> call, @NotNull Throwable t) {
                        t.printStackTrace();
                        loginPageView.getDownloadFileError("No Internet");
                    }
                });
    }

    /**
     * Sends an external OAuth token to the server so it can issue a session. The result goes to
     * acceptPrivacyPolicyView for that key and to loginPageView for every other key, so a
     * presenter built for any other screen needs loginPageView set.
     */
    public void calloAuthLogin(String msoftAuthToken) {
        // ServerId is read again instead of using the snapshot from construction, so a server
        // chosen after the presenter was created is used. The identity comes from the "Username"
        // preference and is null if that was never saved.
        serverId = sharedpreferences.getInt("ServerId", -1);
        OauthLoginRequest oauthLoginRequestObj = new OauthLoginRequest();
        oauthLoginRequestObj.setTOKEN(msoftAuthToken);
        oauthLoginRequestObj.setSERVER_ID(serverId);
        oauthLoginRequestObj.setWORKSTATION_ID("Android");
        oauthLoginRequestObj.setIDENTITY(sharedpreferences.getString("Username", null));

        // The policy flag is set only when this presenter belongs to the privacy-policy screen.
        // Otherwise the request leaves it unset.
        if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
            oauthLoginRequestObj.setPRIVACY_POLICY_ACCEPTED(1);
        }
        commonService.showLogToastMessages(MyApplication.getAppContext().getString(R.string.oauthlogin_request_created_str));
        apiService.getNucleusAPI().getOauthLogin(oauthLoginRequestObj)
                .enqueue(new Callback<DataResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<DataResponse> call, @NotNull Response<DataResponse> response) {
                        DataResponse loginResponse = response.body();
                        if (loginResponse == null) {
                            commonService.showLogToastMessages(MyApplication.getAppContext().getString(R.string.oauthlogin_response_null_str));
                            // A null body and a transport failure both report the localized
                            // no-internet string, so the view cannot tell them apart.
                            if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                                acceptPrivacyPolicyView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                            } else {
                                loginPageView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                            }
                        } else {
                            commonService.showLogToastMessages(MyApplication.getAppContext().getString(R.string.oauthlogin_response_success_str));
                            if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                                acceptPrivacyPolicyView.getNucleusLoginResponse(loginResponse);
                            } else {
                                loginPageView.getNucleusLoginResponse(loginResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<DataResponse> call, @NotNull Throwable t) {
                        t.printStackTrace();
                        commonService.showLogToastMessages("OAuthLogin exception : " + t.getMessage());
                        if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                            acceptPrivacyPolicyView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                        } else {
                            loginPageView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                        }
                    }
                });
    }

    /**
     * Asks which OTP delivery options exist for a login name. Results go only to the "otpPage" or
     * "login" view, and other keys drop them.
     */
    public void getOtpOption(String userName,String tempToken) {
        DataRequest request = new DataRequest();
        List<NucleusObjectProperties> nucleusObjectProperties = new ArrayList<>();
        NucleusObjectProperties nucleusObjectProperties1 = new NucleusObjectProperties();
        nucleusObjectProperties1.setPROPERTY("LOGIN_NAME");
        nucleusObjectProperties1.setPROPERTY_VALUE(userName);
        nucleusObjectProperties.add(nucleusObjectProperties1);
        request.setObjectProperties(nucleusObjectProperties);
        // Token precedence is tempToken, then the stored session token, then GuestToken. For
        // example, with tempToken "" and token null, a saved guest token "g1" is sent. If all
        // three are empty, no token is set on the request at all.
        if (!TextUtils.isEmpty(tempToken)){
            request.setToken(tempToken);
        }else {
            if (!TextUtils.isEmpty(token)){
                request.setToken(token);
            }else if (!TextUtils.isEmpty(sharedpreferences.getString("GuestToken",""))){
                request.setToken(sharedpreferences.getString("GuestToken",""));
            }
        }

        apiService.getNucleusAPI().getOtpOptions(request).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(@NotNull Call<DataResponse> call, @NotNull Response<DataResponse> response) {
                DataResponse subSystemResponse = response.body();
                if (subSystemResponse != null) {
                    if (viewKey.equalsIgnoreCase("otpPage")) {
                        otpActivityView.getNucleusOtpTypeResponse(subSystemResponse);
                    }
                    if (viewKey.equalsIgnoreCase("login")) {
                        loginPageView.getNucleusOtpTypeResponse(subSystemResponse);
                    }
                } else {
                    if (viewKey.equalsIgnoreCase("otpPage")) {
                        otpActivityView.getNucleusOtpTypeResponseError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("login")) {
                        loginPageView.getNucleusOtpTypeResponseError("No Internet");
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<DataResponse> call, @NotNull Throwable t) {
                t.printStackTrace();
                CommonService commonService = new CommonService();
                commonService.showLogToastMessages(t.getMessage());
                if (viewKey.equalsIgnoreCase("otpPage")) {
                    otpActivityView.getNucleusOtpTypeResponseError("No Internet");
                }
                if (viewKey.equalsIgnoreCase("login")) {
                    loginPageView.getNucleusOtpTypeResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Requests an OTP for userName. The request shape depends on the "Otp mode" preference. When
     * that mode is not 1, needOption decides whether a default OTP_SOURCE is sent when no source
     * was saved. Results go to the login, OTP or privacy-policy view, depending on the key.
     */
    public void getGenerateOtp(String userName, String password, boolean needOption) {
        WrenchOtpRequest wrenchOtpRequestObj = new WrenchOtpRequest();

        // In mode 1, no password is sent and OTP_TYPE is fixed at 8. The source is the saved
        // "otpSource", or 0 when none is saved (-1). The System.out line prints the raw
        // preference, including -1.
        if (sharedpreferences.getInt("Otp mode", 0) == 1) {
            wrenchOtpRequestObj.setOTP_TYPE(8);
            System.out.println("otpCheckSour" + sharedpreferences.getInt("otpSource", -1));
            if (sharedpreferences.getInt("otpSource", -1) != -1)
                wrenchOtpRequestObj.setOTP_SOURCE(sharedpreferences.getInt("otpSource", -1));
            else wrenchOtpRequestObj.setOTP_SOURCE(0);
        } else {
            // Otherwise the password is sent. A saved source of 0 or more wins. If none is saved,
            // source 0 is added only when needOption is true. For example, otpSource -1 with
            // needOption false leaves OTP_SOURCE unset.
            wrenchOtpRequestObj.setAUTHENTICATION_PASSWORD(password);
            if (sharedpreferences.getInt("otpSource", -1) >= 0) {
                wrenchOtpRequestObj.setOTP_SOURCE(sharedpreferences.getInt("otpSource", -1));
            } else if (needOption) {
                wrenchOtpRequestObj.setOTP_SOURCE(0);
            }
        }
        wrenchOtpRequestObj.setAUTHENTICATION_ID(userName);
        wrenchOtpRequestObj.setIS_PASSWORD_ENCRYPTED(0);
        // The guest token is attached only when it is non-empty. With no guest token the request
        // carries no token.
        if (!TextUtils.isEmpty(sharedpreferences.getString("GuestToken", ""))) {
            wrenchOtpRequestObj.setToken(sharedpreferences.getString("GuestToken", ""));
        }

        apiService.getNucleusAPI().getGeneratedOTPDetails(wrenchOtpRequestObj)
                .enqueue(new Callback<ProcessResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<ProcessResponse> call, @NotNull Response<ProcessResponse> response) {
                        ProcessResponse otpResponse = response.body();
                        if (otpResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            commonService.showLogToastMessages("GenerateOTP api response null");
                            if (viewKey.equalsIgnoreCase("login")) {
                                loginPageView.getOtpResponseDataError("No Internet");
                            }
                            if (viewKey.equalsIgnoreCase("otpPage")) {
                                otpActivityView.getOtpResponseDataError("No Internet");
                            }

                            if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                                acceptPrivacyPolicyView.getOtpResponseDataError("No Internet");
                            }
                        } else {
                            commonService.showLogToastMessages("GenerateOTP api response success");
                            if (viewKey.equalsIgnoreCase("login")) {
                                loginPageView.getOtpResponseData(otpResponse);
                            }
                            if (viewKey.equalsIgnoreCase("otpPage")) {
                                otpActivityView.getOtpResponseData(otpResponse);
                            }
                            if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                                acceptPrivacyPolicyView.getOtpResponseData(otpResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ProcessResponse> call, @NotNull Throwable t) {
                        // An IllegalStateException neither logs a message nor notifies any view,
                        // so the screen gets no callback at all for that kind of failure.
                        if (!(t instanceof IllegalStateException)) {
                            new CommonService().showLogToastMessages("Error message : " + t.getMessage());
                            if (viewKey.equalsIgnoreCase("login")) {
                                loginPageView.getOtpResponseDataError("No Internet");
                            }
                            if (viewKey.equalsIgnoreCase("otpPage")) {
                                otpActivityView.getOtpResponseDataError("No Internet");
                            }
                            if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                                acceptPrivacyPolicyView.getOtpResponseDataError("No Internet");
                            }
                        }
                    }
                });
    }

    /**
     * Like getGenerateOtp, but the caller chooses the delivery source explicitly. The "Otp mode"
     * preference still decides between sending OTP_TYPE 8 and sending the password.
     */
    public void getGenerateOtpWithOption(String mobileNo, String mobileCheckPassword, int option) {
        WrenchOtpRequest wrenchOtpRequestObj = new WrenchOtpRequest();
        if (sharedpreferences.getInt("Otp mode", 0) == 1) {
            wrenchOtpRequestObj.setOTP_TYPE(8);
            wrenchOtpRequestObj.setOTP_SOURCE(0);
        } else {
            wrenchOtpRequestObj.setAUTHENTICATION_PASSWORD(mobileCheckPassword);
        }
        wrenchOtpRequestObj.setAUTHENTICATION_ID(mobileNo);
        wrenchOtpRequestObj.setIS_PASSWORD_ENCRYPTED(0);
        if (!TextUtils.isEmpty(sharedpreferences.getString("GuestToken", ""))) {
            wrenchOtpRequestObj.setToken(sharedpreferences.getString("GuestToken", ""));
        }
        // This runs after the mode branch, so it overwrites the source of 0 set there. Option 0
        // gives 0, option 1 gives 1, and any other value gives 2. For example, option 5 or -1 both
        // send 2.
        if (option == 0) {
            wrenchOtpRequestObj.setOTP_SOURCE(0);
        } else if (option == 1) {
            wrenchOtpRequestObj.setOTP_SOURCE(1);
        } else {
            wrenchOtpRequestObj.setOTP_SOURCE(2);
        }

        apiService.getNucleusAPI().getGeneratedOTPDetails(wrenchOtpRequestObj)
                .enqueue(new Callback<ProcessResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<ProcessResponse> call, @NotNull Response<ProcessResponse> response) {
                        ProcessResponse otpResponse = response.body();
                        if (otpResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            if (viewKey.equalsIgnoreCase("login")) {
                                loginPageView.getOtpResponseDataError("No Internet");
                            }
                            if (viewKey.equalsIgnoreCase("otpPage")) {
                                otpActivityView.getOtpResponseDataError("No Internet");
                            }

                            if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                                acceptPrivacyPolicyView.getOtpResponseDataError("No Internet");
                            }
                        } else {

                            if (viewKey.equalsIgnoreCase("login")) {
                                loginPageView.getOtpResponseData(otpResponse);
                            }
                            if (viewKey.equalsIgnoreCase("otpPage")) {
                                otpActivityView.getOtpResponseData(otpResponse);
                            }
                            if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                                acceptPrivacyPolicyView.getOtpResponseData(otpResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ProcessResponse> call, @NotNull Throwable t) {
                        // As in getGenerateOtp, an IllegalStateException leaves every view without
                        // a callback. Unlike there, other failures are not logged before the view
                        // is told.
                        if (!(t instanceof IllegalStateException)) {
                            if (viewKey.equalsIgnoreCase("login")) {
                                loginPageView.getOtpResponseDataError("No Internet");
                            }
                            if (viewKey.equalsIgnoreCase("otpPage")) {
                                otpActivityView.getOtpResponseDataError("No Internet");
                            }
                            if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                                acceptPrivacyPolicyView.getOtpResponseDataError("No Internet");
                            }
                        }
                    }
                });
    }

    /**
     * Loads control settings from the main API with no secret key. It is used directly, and also
     * as the fallback from getLoginControlSettings. It serves nine keys: homepage, both offline
     * attendance keys, login, checklist dialog, document list, task list, WBS level and search.
     */
    public void getLoginControlSettingsWithoutKey() {
        apiService.getAPI().getControlSettingsResponsCall()
                .enqueue(new Callback<ControlSettingResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<ControlSettingResponse> call, @NotNull Response<ControlSettingResponse> response) {
                        ControlSettingResponse controlSettingResponse = response.body();
                        // The reply's status reason is shown as a toast before the views get "No
                        // Internet". With an empty reason the toast text is empty.
                        if (controlSettingResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());

                            if (viewKey.equalsIgnoreCase("homepage")) {
                                homePageView.controlSettingsError("No Internet");
                            }
                            if (viewKey.equalsIgnoreCase("offlineAttendanceView")) {
                                offlineAttendanceView.controlSettingsError("No Internet");
                            }
                            if (viewKey.equalsIgnoreCase("offlineAttendance")) {
                                offlineSigninView.controlSettingsError("No Internet");
                            }
                            if (viewKey.equalsIgnoreCase("login")) {
                                loginPageView.controlSettingsError("No Internet");
                            }
                            if (viewKey.equalsIgnoreCase("checkListDialog")) {
                                // The checklist dialog uses differently named methods,
                                // getControlSettingError and getControlSettingResponse, from the
                                // other views.
                                checkListDetailDialogView.getControlSettingError("No Internet");
                            }
                            if (viewKey.equalsIgnoreCase("documentList")) {
                                documentListView.controlSettingsError("No Internet");
                            }
                            if(viewKey.equalsIgnoreCase("taskList")){
                                smartFolderTaskView.controlSettingsError("No Internet");
                            }
                            if(viewKey.equalsIgnoreCase("wbsTaskLevel")){
                                wbsSelectLevelView.controlSettingsError("No Internet");
                            }
                            if(viewKey.equalsIgnoreCase("searchPage")){
                                searchView.controlSettingsError("No Internet");
                            }
                        } else {
                            if (viewKey.equalsIgnoreCase("homepage")) {
                                homePageView.controlSettingsResponseView(controlSettingResponse);
                            }
                            if (viewKey.equalsIgnoreCase("offlineAttendanceView")) {
                                offlineAttendanceView.controlSettingsResponseView(controlSettingResponse);
                            }
                            if (viewKey.equalsIgnoreCase("offlineAttendance")) {
                                offlineSigninView.controlSettingsResponseView(controlSettingResponse);
                            }
                            if (viewKey.equalsIgnoreCase("login")) {
                                loginPageView.controlSettingsResponseView(controlSettingResponse);
                            }
                            if (viewKey.equalsIgnoreCase("checkListDialog")) {
                                checkListDetailDialogView.getControlSettingResponse(controlSettingResponse);
                            }
                            if (viewKey.equalsIgnoreCase("documentList")) {
                                documentListView.controlSettingsResponseView(controlSettingResponse);
                            }
                            if(viewKey.equalsIgnoreCase("taskList")){
                                smartFolderTaskView.controlSettingsResponseView(controlSettingResponse);
                            }
                            if(viewKey.equalsIgnoreCase("wbsTaskLevel")){
                                wbsSelectLevelView.controlSettingsResponseView(controlSettingResponse);
                            }
                            if(viewKey.equalsIgnoreCase("searchPage")){
                                searchView.controlSettingsResponseView(controlSettingResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ControlSettingResponse> call, @NotNull Throwable t) {
                        // The failure branch covers the same nine keys as onResponse, only in a
                        // different order. Since each key matches one branch, the order does not
                        // change the outcome.
                        t.printStackTrace();
                        if (viewKey.equalsIgnoreCase("homepage")) {
                            homePageView.controlSettingsError("No Internet");
                        }
                        if (viewKey.equalsIgnoreCase("offlineAttendanceView")) {
                            offlineAttendanceView.controlSettingsError("No Internet");
                        }
                        if (viewKey.equalsIgnoreCase("offlineAttendance")) {
                            offlineSigninView.controlSettingsError("No Internet");
                        }
                        if (viewKey.equalsIgnoreCase("documentList")) {
                            documentListView.controlSettingsError("No Internet");
                        }
                        if(viewKey.equalsIgnoreCase("taskList")){
                            smartFolderTaskView.controlSettingsError("No Internet");
                        }
                        if (viewKey.equalsIgnoreCase("login")) {
                            loginPageView.controlSettingsError("No Internet");
                        }
                        if (viewKey.equalsIgnoreCase("checkListDialog")) {
                            checkListDetailDialogView.getControlSettingError("No Internet");
                        }
                        if(viewKey.equalsIgnoreCase("searchPage")){
                            searchView.controlSettingsError("No Internet");
                        }
                        if(viewKey.equalsIgnoreCase("wbsTaskLevel")){
                            wbsSelectLevelView.controlSettingsError("No Internet");
                        }
                    }
                });
    }

    /**
     * The first attempt sends the secret key from the string resources. This method never reports
     * an error itself, because both a null body and a failure retry through
     * getLoginControlSettingsWithoutKey. A view therefore gets an error only after both requests
     * fail, and each failure can cost two round trips.
     */
    public void getLoginControlSettings() {
        GetControlSettingsRequest getControlSettingsRequest = new GetControlSettingsRequest();
        getControlSettingsRequest.setSecretKey(MyApplication.getAppContext().getString(R.string.secret_key));

        apiService.getAPI().getControlSettingsResponsCallWithKey(getControlSettingsRequest)
                .enqueue(new Callback<ControlSettingResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<ControlSettingResponse> call, @NotNull Response<ControlSettingResponse> response) {
                        ControlSettingResponse controlSettingResponse = response.body();
                        if (controlSettingResponse == null) {
                            // No loop can occur: the keyless method does not call back into this
                            // one.
                            getLoginControlSettingsWithoutKey();
                        } else {
                            if (viewKey.equalsIgnoreCase("homepage")) {
                                homePageView.controlSettingsResponseView(controlSettingResponse);
                            }
                            if (viewKey.equalsIgnoreCase("offlineAttendanceView")) {
                                offlineAttendanceView.controlSettingsResponseView(controlSettingResponse);
                            }
                            if (viewKey.equalsIgnoreCase("offlineAttendance")) {
                                offlineSigninView.controlSettingsResponseView(controlSettingResponse);
                            }
                            if (viewKey.equalsIgnoreCase("login")) {
                                loginPageView.controlSettingsResponseView(controlSettingResponse);
                            }
                            if (viewKey.equalsIgnoreCase("checkListDialog")) {
                                checkListDetailDialogView.getControlSettingResponse(controlSettingResponse);
                            }
                            if (viewKey.equalsIgnoreCase("documentList")) {
                                documentListView.controlSettingsResponseView(controlSettingResponse);
                            }
                            if(viewKey.equalsIgnoreCase("taskList")){
                                smartFolderTaskView.controlSettingsResponseView(controlSettingResponse);
                            }
                            if(viewKey.equalsIgnoreCase("wbsTaskLevel")){
                                wbsSelectLevelView.controlSettingsResponseView(controlSettingResponse);
                            }if(viewKey.equalsIgnoreCase("searchPage")){
                                searchView.controlSettingsResponseView(controlSettingResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ControlSettingResponse> call, @NotNull Throwable t) {
                        t.printStackTrace();
                        getLoginControlSettingsWithoutKey();
                    }
                });
    }

    /**
     * Sends the login name with the session token and server id read at construction. It reports
     * only to loginPageView, so it needs the LoginPageView constructor.
     */
    public void callForgotPasswordApi(String userName) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(token);
        baseRequest.setLoginName(userName);
        baseRequest.setServerId(serverId);
        apiService.getAPI().forgotPassword(baseRequest)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseResponse> call, @NotNull Response<BaseResponse> response) {
                        BaseResponse baseResponse = response.body();
                        // A missing body passes the HTTP reason text to forgotPasswordError.
                        if (baseResponse == null) {
                            loginPageView.forgotPasswordError(response.message());
                        } else {
                            loginPageView.forgotPasswordReponse(baseResponse);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseResponse> call, @NotNull Throwable t) {
                        t.printStackTrace();
                        CommonService commonService = new CommonService();
                        commonService.showLogToastMessages(t.getMessage());
                        // A transport failure reaches the login view through
                        // controlSettingsError("No Internet"), not through forgotPasswordError.
                        // The screen must handle it there.
                        loginPageView.controlSettingsError("No Internet");
                    }
                });
    }

    /**
     * Password login against the main API, with OTP added only for the OTP screen. Results use an
     * if-else chain, so at most one of the login, privacy-policy or OTP views is called, and any
     * other key drops the result.
     */
    public void loginCheck(String userName, String password, String role, String otp) {

        // The preferences object is fetched again, but token still comes from the
        // construction-time snapshot.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        String server_url = sharedpreferences.getString("Server_URL", null);

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setLoginName(userName);
        loginRequest.setPassword(password);
        // The server id is sent as -1 here regardless of the ServerId preference, unlike the
        // Nucleus login methods, which send the stored value.
        loginRequest.setServerId(-1);
        loginRequest.setToken(token);
        // Only the "otpPage" presenter marks the request as needing an OTP and attaches one. Every
        // other key sends no OTP, even if the otp argument is non-empty.
        if (viewKey.equalsIgnoreCase("otpPage")) {
            loginRequest.setNeedsOTP(true);
            loginRequest.setOTP(otp);
        }
        loginRequest.setWorkStationId(role);
        loginRequest.setPasswordEncrypted(0);
        commonService.showLogToastMessages("login Api call started..");
        apiService.getAPI().getLoginResponseCall(loginRequest)
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<LoginResponse> call, @NotNull Response<LoginResponse> response) {
                        LoginResponse loginResponse = response.body();
                        if (loginResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            commonService.showLogToastMessages("login data response null");
                            if (viewKey.equalsIgnoreCase("login")) {
                                loginPageView.loginResponseError("No Internet");
                            } else if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                                acceptPrivacyPolicyView.loginResponseError("No Internet");
                            } else if (viewKey.equalsIgnoreCase("otpPage")) {
                                otpActivityView.loginResponseError("No Internet");
                            }
                        } else {
                            commonService.showLogToastMessages("login data response success");
                            if (viewKey.equalsIgnoreCase("login")) {
                                loginPageView.loginResponseFromView(loginResponse);
                            } else if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                                acceptPrivacyPolicyView.loginResponseFromView(loginResponse);
                            } else if (viewKey.equalsIgnoreCase("otpPage")) {
                                otpActivityView.loginResponse(loginResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<LoginResponse> call, @NotNull Throwable t) {
                        commonService.showLogToastMessages("login Api error : " + t.getMessage());
                        // Connection refused, timeout and no-route errors give "Connection" to the
                        // login and privacy-policy views but "No Internet" to the OTP view. Any
                        // other failure also shows a generic error toast and gives "No Internet"
                        // to all three.
                        if (t instanceof ConnectException) {
                            String msg = t.getMessage();
                            if (viewKey.equalsIgnoreCase("login")) {
                                loginPageView.loginResponseError("Connection");
                            } else if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                                acceptPrivacyPolicyView.loginResponseError("Connection");
                            } else if (viewKey.equalsIgnoreCase("otpPage")) {
                                otpActivityView.loginResponseError("No Internet");
                            }
                        } else if (t instanceof SocketTimeoutException) {
                            String msg = t.getMessage();
                            if (viewKey.equalsIgnoreCase("login")) {
                                loginPageView.loginResponseError("Connection");
                            } else if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                                acceptPrivacyPolicyView.loginResponseError("Connection");
                            } else if (viewKey.equalsIgnoreCase("otpPage")) {
                                otpActivityView.loginResponseError("No Internet");
                            }
                        } else if (t instanceof NoRouteToHostException) {
                            if (viewKey.equalsIgnoreCase("login")) {
                                loginPageView.loginResponseError("Connection");
                            } else if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                                acceptPrivacyPolicyView.loginResponseError("Connection");
                            } else if (viewKey.equalsIgnoreCase("otpPage")) {
                                otpActivityView.loginResponseError("No Internet");
                            }
                        } else {
                            commonService.showErrorToast(MyApplication.getAppContext());
                            if (viewKey.equalsIgnoreCase("login")) {
                                loginPageView.loginResponseError("No Internet");
                            } else if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                                acceptPrivacyPolicyView.loginResponseError("No Internet");
                            } else if (viewKey.equalsIgnoreCase("otpPage")) {
                                otpActivityView.loginResponseError("No Internet");
                            }
                        }
                    }
                });
    }

    /**
     * Looks up the server's time-zone id for a zone name and returns it synchronously. Android
     * does not allow network calls on the main thread, so the call runs on a new thread while the
     * caller waits in join. The caller is still blocked for the full request time. Any exception
     * leaves the result null.
     */
    public GetTimeZoneIdResponse getTimeZoneData(String timeZoneName) {
        // A one-element array lets the anonymous thread store a result, because captured locals
        // must be effectively final. join makes the value written there visible to this thread.
        final GetTimeZoneIdResponse[] getTimeZoneIdResponse = {null};
        try {
            Thread t = new Thread() {
                public void run() {
                    try {
                        GetTimeZoneIdRequest request = new GetTimeZoneIdRequest();
                        request.setTimeZoneName(timeZoneName);
                        Response<GetTimeZoneIdResponse> response = apiService.getAPI().getTimeZoneIdFromNameCall(request).execute();
                        getTimeZoneIdResponse[0] = response.body();

                    } catch (Exception e) {
                        // The exception is turned into a message string that is never shown or
                        // logged, so a failed request is seen only as a null return.
                        String message = "run: " + e.getMessage();
                    }
                }
            };

            t.start();      // Thread starts
            // If the waiting thread is interrupted, the outer catch swallows it and the method
            // returns whatever is in the array, possibly null while the request is still running.
            t.join();   // Waits for the request thread to finish

        } catch (Exception e) {
        }
        return getTimeZoneIdResponse[0];
    }

    /**
     * Repeats the OAuth login synchronously for a given identity, using the OAuth token saved
     * under "msoftAuthToken". It returns the body, or null on any failure. Unlike calloAuthLogin,
     * it never sets the privacy-policy flag.
     */
    public DataResponse getNucleusBackgroundLoginForAuthPurpose(String loginName) {

        final DataResponse[] response = {null};
        try {
            Thread t = new Thread() {
                public void run() {
                    try {
                        TimeZone timeZone;
                        timeZone = TimeZone.getDefault();

                        // This writes the shared serverId field from the worker thread. After join
                        // returns, the calling thread sees the new value.
                        serverId = sharedpreferences.getInt("ServerId", -1);

                        /*Creating request & sending params*/
                        OauthLoginRequest oauthLoginRequestObj = new OauthLoginRequest();
                        // If no OAuth token was saved, "" is sent as the token.
                        oauthLoginRequestObj.setTOKEN(sharedpreferences.getString("msoftAuthToken", ""));
                        oauthLoginRequestObj.setSERVER_ID(serverId);
                        oauthLoginRequestObj.setWORKSTATION_ID("Android");
                        oauthLoginRequestObj.setIDENTITY(loginName);

                        Response<DataResponse> dataResponseResponse = apiService.getNucleusAPI().getOauthLogin(oauthLoginRequestObj).execute();
                        response[0] = dataResponseResponse.body();
                    } catch (Exception ce) {

                    }
                }
            };

            t.start();      // Thread starts
            t.join();   // Waits for the request thread to finish

        } catch (Exception e) {
        }
        return response[0];
    }

    /**
     * Synchronous Nucleus login with GPS data that returns the body, or null on any failure. It
     * uses the token and serverId from construction and does not set the privacy-policy flag. The
     * preferences are fetched again only so the saved "Address" can be read.
     */
    public DataResponse getNucleusBackgroundLogin(String loginName, String password, String otp, double lat, double longitude, double altitude) {
        final DataResponse[] response = {null};
        try {
            sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
            Thread t = new Thread() {
                public void run() {
                    try {
                        TimeZone timeZone;
                        timeZone = TimeZone.getDefault();

                        NucleusLoginRequest nucleusLoginRequest = new NucleusLoginRequest();
                        nucleusLoginRequest.setLOGIN_NAME(loginName);
                        // otp must not be null, since equalsIgnoreCase is called on it. Inside the
                        // thread a NullPointerException would be caught and the method would
                        // return null. An empty otp leaves the OTP field unset.
                        if(!otp.equalsIgnoreCase("")) {
                            nucleusLoginRequest.setOTP(otp);
                        }
                        nucleusLoginRequest.setPASSWORD(password);
                        nucleusLoginRequest.setIS_PASSWORD_ENCRYPTED(0);
                        nucleusLoginRequest.setSERVER_ID(serverId);
                        nucleusLoginRequest.setTOKEN(token);
                        nucleusLoginRequest.setWORKSTATION_ID("Android");
                        nucleusLoginRequest.setGPS_ALTITUDE(altitude);
                        nucleusLoginRequest.setGPS_LATITUDE(lat);
                        nucleusLoginRequest.setGPS_LONGITUDE(longitude);
                        nucleusLoginRequest.setGPS_LOCATION(sharedpreferences.getString("Address",""));

                        Response<DataResponse> dataResponseResponse = apiService.getNucleusAPI().getLoginDetailsCall(nucleusLoginRequest).execute();
                        response[0] = dataResponseResponse.body();
                    } catch (Exception ce) {
                    }
                }
            };
            t.start();      // Thread starts
            t.join();   // Waits for the request thread to finish

        } catch (Exception e) {
        }
        return response[0];
    }

    /**
     * Asynchronous form of the Nucleus login. It adds the privacy-policy flag for that screen and
     * delivers to the login, privacy-policy or OTP view. Unlike the background version, it does
     * not send the stored token, and otp must be non-null because equalsIgnoreCase is called on it
     * here on the calling thread.
     */
    public void getNucleusLogin(String loginname, String password, String otp, double lat, double longitude, double altitude) {

        // The default time zone is read but not put on the request.
        TimeZone timeZone;
        timeZone = TimeZone.getDefault();
        NucleusLoginRequest nucleusLoginRequest = new NucleusLoginRequest();
        nucleusLoginRequest.setLOGIN_NAME(loginname);

        if(!otp.equalsIgnoreCase("")) {
            nucleusLoginRequest.setOTP(otp);
        }
        nucleusLoginRequest.setPASSWORD(password);
        nucleusLoginRequest.setIS_PASSWORD_ENCRYPTED(0);
        nucleusLoginRequest.setSERVER_ID(serverId);
        if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
            nucleusLoginRequest.setPRIVACY_POLICY_ACCEPTED(1);
        }
        commonService.showLogToastMessages("nucleus login api call started");
        nucleusLoginRequest.setWORKSTATION_ID("Android");
        nucleusLoginRequest.setGPS_ALTITUDE(altitude);
        nucleusLoginRequest.setGPS_LATITUDE(lat);
        nucleusLoginRequest.setGPS_LONGITUDE(longitude);
        nucleusLoginRequest.setGPS_LOCATION(sharedpreferences.getString("Address",""));

        apiService.getNucleusAPI().getLoginDetailsCall(nucleusLoginRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(@NotNull Call<DataResponse> call, @NotNull Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    commonService.showLogToastMessages("login data response null");
                    if (viewKey.equalsIgnoreCase("login")) {
                        loginPageView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    }
                    if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                        acceptPrivacyPolicyView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    }
                    if (viewKey.equalsIgnoreCase("otpPage")) {
                        otpActivityView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    }
                } else {
                    commonService.showLogToastMessages("Login API data response success");
                    Gson gson = new Gson();
                    // The whole response, serialized by Gson, goes to the log-toast helper before
                    // the views receive it.
                    commonService.showLogToastMessages(gson.toJson(dataResponse));
                    if (viewKey.equalsIgnoreCase("login")) {
                        loginPageView.getNucleusLoginResponse(dataResponse);
                    }
                    if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                        acceptPrivacyPolicyView.getNucleusLoginResponse(dataResponse);
                    }
                    if (viewKey.equalsIgnoreCase("otpPage")) {
                        otpActivityView.getNucleusLoginResponse(dataResponse);
                    }

                }

            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                commonService.showLogToastMessages("login api exception : " + t.getMessage());
                // For network-class errors, only the login view receives the literal "Connection".
                // The privacy-policy and OTP views always get the localized no-internet text,
                // whatever the cause.
                if (t instanceof ConnectException) {
                    if (viewKey.equalsIgnoreCase("login")) {
                        loginPageView.getNucleusLoginResponseError("Connection");
                    } else if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                        acceptPrivacyPolicyView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    } else if (viewKey.equalsIgnoreCase("otpPage")) {
                        otpActivityView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    }
                } else if (t instanceof SocketTimeoutException) {
                    if (viewKey.equalsIgnoreCase("login")) {
                        loginPageView.getNucleusLoginResponseError("Connection");
                    } else if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                        acceptPrivacyPolicyView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    } else if (viewKey.equalsIgnoreCase("otpPage")) {
                        otpActivityView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    }
                } else if (t instanceof NoRouteToHostException) {
                    if (viewKey.equalsIgnoreCase("login")) {
                        loginPageView.getNucleusLoginResponseError("Connection");
                    } else if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                        acceptPrivacyPolicyView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    } else if (viewKey.equalsIgnoreCase("otpPage")) {
                        otpActivityView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    }
                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("login")) {
                        loginPageView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    } else if (viewKey.equalsIgnoreCase("acceptPrivacyPolicy")) {
                        acceptPrivacyPolicyView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    } else if (viewKey.equalsIgnoreCase("otpPage")) {
                        otpActivityView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    }
                }
            }
        });
    }

    /**
     * Completes login with a verification code sent as AUTHENTICATION_ID plus VERIFICATION_CODE,
     * with role used as the workstation id. Results reach only a presenter built for the OTP
     * screen. With any other key, both success and failure are dropped.
     */
    public void loginWithOtpCheck(String loginName, String password, String role, String otp, int policy) {
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        /*Creating request & sending params*/
        OauthLoginRequest oauthLoginRequestObj = new OauthLoginRequest();
        oauthLoginRequestObj.setVERIFICATION_CODE(otp);
        oauthLoginRequestObj.setAUTHENTICATION_ID(loginName);
        // The server id is fixed at 1 rather than read from the ServerId preference.
        oauthLoginRequestObj.setSERVER_ID(1);
        oauthLoginRequestObj.setWORKSTATION_ID(role);
        // Only policy == 1 adds the acceptance flag. Any other value, such as 0 or 2, leaves it
        // unset.
        if(policy == 1){
            oauthLoginRequestObj.setPRIVACY_POLICY_ACCEPTED(1);
        }

        apiService.getNucleusAPI().getLoginDetailsWithOtp(oauthLoginRequestObj).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if (dataResponse == null) {

                    if (viewKey.equalsIgnoreCase("otpPage")) {
                        otpActivityView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    }
                } else {
                    if (viewKey.equalsIgnoreCase("otpPage")) {
                        otpActivityView.getNucleusLoginResponse(dataResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // All three network exception types and any other error give the OTP view the same
                // localized text. Only the last case also shows the generic error toast.
                if (t instanceof ConnectException) {
                    if (viewKey.equalsIgnoreCase("otpPage")) {
                        otpActivityView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    }
                } else if (t instanceof SocketTimeoutException) {
                    if (viewKey.equalsIgnoreCase("otpPage")) {
                        otpActivityView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    }
                } else if (t instanceof NoRouteToHostException) {
                    if (viewKey.equalsIgnoreCase("otpPage")) {
                        otpActivityView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    }
                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("otpPage")) {
                        otpActivityView.getNucleusLoginResponseError(MyApplication.getAppContext().getString(R.string.Str_No_Internet_Connection));
                    }
                }

            }
        });
    }

    /**
     * Session token copied from the "Token" preference by initializeBlock, and null when none is
     * saved. It is declared here, below the methods, but Java gives it no initializer that could
     * overwrite the constructor's value.
     */
    String token;

    /**
     * Fetches basic user properties either by numeric user id or by a login name from the
     * preferences. It blocks on a worker thread as getTimeZoneData does. It also publishes the
     * response to CommonSingleTonHelper and refreshes "user_ext_mail_id". It returns the body, or
     * null on any failure.
     */
    public DataResponse getUserListData(Integer data) {
        // data must not be null: comparing an Integer with -1 unboxes it and throws a
        // NullPointerException before the thread starts. So the later null check in the thread
        // never sees null.
        if (data == -1) {
            Str_User = sharedpreferences.getString("Str_user_responsible",null);
        } else {
            Str_User = sharedpreferences.getString("Login",null);
        }
        final DataResponse[] response = {null};

        try {
            Thread t = new Thread() {
                public void run() {
                    try {
                        DataRequest dataRequest = new DataRequest();
                        List<NucleusObjectProperties> nucleusObjectPropertiesList = new ArrayList<NucleusObjectProperties>();
                        NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();

                        List<FilterCriteria> filterCriteriasList = new ArrayList<FilterCriteria>();
                        FilterCriteria filterCriteria = new FilterCriteria();

                        // A real id uses an equality filter on UM.USER_ID. For example, data = 42
                        // filters USER_ID equal to 42. With 0 the login name comes from "Login",
                        // and with -1 from "Str_user_responsible", and both are matched on
                        // UM.LOGIN_NAME.
                        if (data != null && data != 0 && data != -1) {
                            nucleusObjectProperties.setPROPERTY("USER_PROPERTIES");
                            nucleusObjectProperties.setPROPERTY_VALUE(EnumeratorValues.UserProperties.Basic.getUserProperties());
                            nucleusObjectPropertiesList.add(nucleusObjectProperties);
                            dataRequest.setObjectProperties(nucleusObjectPropertiesList);

                            filterCriteria.setCONDITION_END1("");
                            filterCriteria.setCONDITION_END2(null);
                            filterCriteria.setCONDITION_START1("");
                            filterCriteria.setCONDITION_START2("");
                            filterCriteria.setDATA_TYPE(EnumeratorValues.DataTypes.Int32.getDataTypes());
                            filterCriteria.setOPERATOR(EnumeratorValues.Operator.Equal.getOperator());
                            filterCriteria.setPROPERTY("UM.USER_ID");
                            filterCriteria.setPROPERTY_VALUE(data);
                            filterCriteria.setSL_NO(1);
                            filterCriteriasList.add(filterCriteria);
                            dataRequest.setFilterCriteria(filterCriteriasList);
                        } else {
                            nucleusObjectProperties.setPROPERTY("USER_PROPERTIES");
                            nucleusObjectProperties.setPROPERTY_VALUE(EnumeratorValues.UserProperties.Basic.getUserProperties());
                            nucleusObjectPropertiesList.add(nucleusObjectProperties);
                            dataRequest.setObjectProperties(nucleusObjectPropertiesList);

                            filterCriteria.setCONDITION_END1("");
                            filterCriteria.setCONDITION_END2(null);
                            filterCriteria.setCONDITION_START1("");
                            filterCriteria.setCONDITION_START2("");
                            // These are raw data-type and operator codes, while the id branch uses
                            // named enumerator values for the same fields.
                            filterCriteria.setDATA_TYPE(1);
                            filterCriteria.setOPERATOR(13);
                            filterCriteria.setPROPERTY("UM.LOGIN_NAME");
                            filterCriteria.setPROPERTY_VALUE(Str_User);
                            filterCriteria.setSL_NO(1);
                            filterCriteriasList.add(filterCriteria);
                            dataRequest.setFilterCriteria(filterCriteriasList);
                        }
                        // If Str_User was read as null because the preference was never saved, the
                        // name filter is sent with a null value.
                        dataRequest.setToken(token);

                        Response<DataResponse> dataResponseResponse = apiService.getNucleusAPI().getUserListResponse(dataRequest).execute();
                        response[0] = dataResponseResponse.body();
                        // The singleton receives the body even when it is null, so an earlier
                        // cached response is replaced by null after a failed reply.
                        CommonSingleTonHelper.getInstance().setDataResponse(response[0]);

                        if (dataResponseResponse.body() != null) {
                            UserInfoDetails userInfoDetails = new UserInfoDetails();
                            List<Object> userinfoList = (List<Object>) commonService.parseNucluesData(dataResponseResponse.body().getDataList().getUSER_INFO(), userInfoDetails);
                            // The old mail id removal is staged first, but apply runs only when a
                            // user row is found. With an empty list the staged removal is never
                            // applied, and the old value stays stored.
                            editor = sharedpreferences.edit();
                            editor.remove("user_ext_mail_id");
                            if (userinfoList != null && userinfoList.size() > 0) {
                                editor.putString("user_ext_mail_id", ((UserInfoDetails) userinfoList.get(0)).getEXT_MAIL_ID());
                                editor.apply();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception, including a missing data list, ends the thread here. The
                        // array then keeps whatever was stored before the failure, which can be
                        // the body if parsing failed after the request.
                        String message = "run: " + e.getMessage();
                    }
                }
            };

            t.start();      // Thread starts
            t.join();   // Waits for the request thread to finish

        } catch (Exception e) {
        }

        // Returns the raw body, not the parsed user info. Callers parse USER_INFO themselves if
        // they need more than the mail id.
        return response[0];
    }
}
