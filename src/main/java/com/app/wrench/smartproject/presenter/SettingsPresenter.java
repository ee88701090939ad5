/*
 * Loads app version information, the server list and server details, and logs the user out,
 * reporting each asynchronous Retrofit reply to one of three screens. Each constructor stores one
 * view and a page label, then reads the saved login, token and server id from the "mypref"
 * preferences. The page label decides which view each callback reaches. On the settings page the
 * version call always goes on to request the server list once it ends, whether it succeeded,
 * failed or returned no body. Logout, server details and the server list report only to the
 * settings view.
 */
package com.app.wrench.smartproject.presenter;

import android.text.TextUtils;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.model.AccessControl.LogoutRequest;
import com.app.wrench.smartproject.model.AccessControl.LogoutResponse;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsRequest;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.GetServersList;
import com.app.wrench.smartproject.model.Utilities.GetVersionResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.OtpActivityView;
import com.app.wrench.smartproject.view.SettingsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsPresenter extends CustomPresenter
{
    /**
     * Only the view matching the constructor used is set; the others stay null, and pageName
     * selects which one the callbacks use.
     */
    SettingsView settingsView;
    HomePageView homePageView;
    /**
     * Compared case-insensitively in the callbacks against "OtpPage", "Settings" and "Home Page".
     */
    String pageName;
    OtpActivityView otpActivityView;

    public SettingsPresenter(OtpActivityView view) {
        otpActivityView = view;
        pageName = "OtpPage";
        initializeData();
    }

    public SettingsPresenter(SettingsView view) {
        settingsView = view;
        pageName = "Settings";
        initializeData();
    }

    public SettingsPresenter(HomePageView view) {
        homePageView = view;
        pageName = "Home Page";
        initializeData();
    }

    /**
     * Shared by all constructors and run once at construction. Mode 0 is Context.MODE_PRIVATE. A
     * missing login or token reads as null, and a missing server id reads as -1.
     */
    private void initializeData()
    {
        commonService = new CommonService();
        // The API client is reused when already present and built only otherwise.
        if(apiService == null)
        {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);

        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * On the OTP page with no saved token, the request carries the secret key from resources
     * instead of a token. Every other case sends the stored token, even when it is null or empty.
     * The server id is always attached and is -1 when none was saved.
     */
    public void getAppInfo(){
        BaseRequest request = new BaseRequest();
        if(TextUtils.isEmpty(Token) && pageName.equalsIgnoreCase("OtpPage")){
            request.setSecretKey(MyApplication.getAppContext().getString(R.string.secret_key));
        }else{
            request.setToken(Token);
        }
        request.setServerId(serverId);

        apiService.getAPI().getAppInfo(request).enqueue(new Callback<GetVersionResponse>() {
            @Override
            public void onFailure(Call<GetVersionResponse> call, Throwable t) {
                // A transport failure notifies only the settings and home views; the settings page
                // still continues to the server list.
                if(pageName.equalsIgnoreCase("Settings")){
                    settingsView.getVersionError();
                    getServers();
                }
                if(pageName.equalsIgnoreCase("Home Page")) {
                    homePageView.getVersionError("No Internet");
                }
            }
            @Override
            public void onResponse(Call<GetVersionResponse> call, Response<GetVersionResponse> response) {
                GetVersionResponse response1 = response.body();
                // Retrofit leaves the body null for non-success HTTP replies and for empty bodies;
                // this case is reported with the same fixed "No Internet" text as a failure.
                if (response1 == null) {
                    if(pageName.equalsIgnoreCase("Settings")){
                        settingsView.getVersionError();
                        getServers();
                    }
                    if(pageName.equalsIgnoreCase("Home Page")) {
                        homePageView.getVersionError("No Internet");
                    }
                    if(pageName.equalsIgnoreCase("OtpPage")){
                        otpActivityView.getVersionError("No Internet");
                    }
                } else {
                    if(pageName.equalsIgnoreCase("Settings")){
                        settingsView.getVersionResponse(response1);
                        // The server list is requested after the version result, so the settings
                        // screen receives both.
                        getServers();
                    }
                    if(pageName.equalsIgnoreCase("Home Page")) {
                        homePageView.getVersionResponse(response1);
                    }
                    if(pageName.equalsIgnoreCase("OtpPage")){
                        otpActivityView.getVersionResponse(response1);
                    }
                }
            }
        });
    }

    /**
     * On a transport failure the generic error toast is shown. A reply without a body shows
     * Retrofit's HTTP status message as a toast; either way the settings view receives "No
     * Internet".
     */
    public void getLogoutSettings(){
        LogoutRequest request = new LogoutRequest();
        request.setToken(Token);
        apiService.getAPI().getLogOutResponseCall(request).enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
                settingsView.getLogoutError("No Internet");
                commonService.showErrorToast(MyApplication.getAppContext());
            }

            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                LogoutResponse response1 = response.body();
                if (response1 == null) {
                    settingsView.getLogoutError("No Internet");
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                } else {
                    settingsView.getLogoutResponse(response1);
                }
            }
        });
    }

    /**
     * Asks for details of the saved server using the stored token. Failures caused by
     * IllegalStateException are dropped without reaching the view. Other failures print the stack
     * trace and report "No Internet".
     */
    public void getServerDetailsPre(){
        ServerDetailsRequest request = new ServerDetailsRequest();
        request.setServerId(serverId);
        request.setToken(Token);
        apiService.getAPI().getServerDetailsResponseCall(request).enqueue(new Callback<ServerDetailsResponse>() {
            @Override
            public void onFailure(Call<ServerDetailsResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)){
                    t.printStackTrace();
                    settingsView.nucleusUrlError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<ServerDetailsResponse> call, Response<ServerDetailsResponse> response) {
                ServerDetailsResponse response1 = response.body();
                if (response1 == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    settingsView.nucleusUrlError("No Internet");
                } else {
                    settingsView.nucleusUrlResponse(response1);
                }
            }
        });
    }

    /**
     * Sent with no token and no request body. A failure and a missing body both end in
     * getServerError.
     */
    public void getServers(){
        apiService.getAPI().getServers().enqueue(new Callback<GetServersList>() {
            @Override
            public void onFailure(Call<GetServersList> call, Throwable t) {
                settingsView.getServerError();
            }

            @Override
            public void onResponse(Call<GetServersList> call, Response<GetServersList> response) {
                GetServersList response1 = response.body();
                if (response1 == null) {
                    settingsView.getServerError();
                } else {
                    settingsView.getServerListResponse(response1);
                }
            }
        });
    }
}
