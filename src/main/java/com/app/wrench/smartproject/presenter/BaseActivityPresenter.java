/*
 * Sends logout, order-search and single security-check requests through Retrofit and passes each
 * asynchronous result back to the screen that built the presenter. Each constructor stores one
 * view and a pageType tag, then initializeValues loads the login name, token and server id from
 * the "mypref" shared preferences into inherited fields, which every request copies into its body.
 * Logout callbacks pick their target by comparing pageType case-insensitively, so only the view
 * matching the tag is called. Search and security results always go to baseActivityView, whatever
 * the tag.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.AccessControl.LogoutRequest;
import com.app.wrench.smartproject.model.AccessControl.LogoutResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchFilterFields;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectRequest;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityRequest;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.BaseActivityView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.LoginPageView;
import com.app.wrench.smartproject.view.SettingsView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * commonService, apiService, sharedpreferences, editor, Str_User, Token and serverId are not
 * declared here; they come from CustomPresenter and are filled in by initializeValues.
 */
public class BaseActivityPresenter extends CustomPresenter {
    /**
     * Only the view passed to the constructor is non-null. The logout callbacks reach a view only
     * when pageType matches its tag, so the null ones are skipped there.
     */
    private BaseActivityView baseActivityView;
    private LoginPageView loginPageView;
    private HomePageView homePageView;
    private SettingsView settingsView;
    // Identifies which view created this presenter and receives the callbacks
    String pageType;

    /**
     * Uses the "Navigation" tag. Presenters built this way are the only ones whose
     * baseActivityView is set, and getSearchObjectPre and getSingleSecurityValue report only to
     * that view.
     */
    public BaseActivityPresenter(BaseActivityView baseActivityView) {
        this.baseActivityView = baseActivityView;
        this.pageType = "Navigation";
        initializeValues();
    }

    /**
     * Uses the "Homepage" tag, so logout results go to homePageView.getHomePageLogout* methods.
     */
    public BaseActivityPresenter(HomePageView homePageView) {
        this.homePageView = homePageView;
        this.pageType = "Homepage";
        initializeValues();
    }

    /**
     * Stores "Login Page" as the tag whatever pageType argument is passed, so logout results go to
     * loginPageView.
     */
    public BaseActivityPresenter(LoginPageView loginPageView, String pageType) {
        this.loginPageView = loginPageView;
        this.pageType = "Login Page";
        initializeValues();
    }

    /**
     * Every constructor calls this last, so the token, user and server id are set before any
     * request method can run.
     */
    private void initializeValues() {
        commonService = new CommonService();
        // Builds an ApiService only when the inherited field is still null, so a value that is
        // already set is reused rather than replaced.
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // Missing keys give null for the login name and token and -1 for the server id. Values are
        // read once here, so later preference changes are not seen by this instance.
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * Sends only the stored token. The reply, or an error string, is handed to the view chosen by
     * pageType.
     */
    public void getLogoutValue() {
        LogoutRequest logoutRequestModel = new LogoutRequest();
        logoutRequestModel.setToken(Token);
        apiService.getAPI().getLogOutResponseCall(logoutRequestModel).enqueue(new retrofit2.Callback<LogoutResponse>() {
            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
                // Network or conversion failure. Only the "Navigation" path also shows an error
                // toast before notifying the view.
                if (pageType.equalsIgnoreCase("Navigation")) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    baseActivityView.getLogoutErrorNew("No Internet");
                }

                if (pageType.equalsIgnoreCase("Homepage")) {
                    homePageView.getHomePageLogoutError("No Inernet");
                }

                if (pageType.equalsIgnoreCase("Login Page") || pageType.equalsIgnoreCase("Background Loading")) {
                    loginPageView.getLogoutResponseError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                LogoutResponse logoutResponse = response.body();
                // Retrofit gives a null body for non-2xx replies, so server errors reach the same
                // error callbacks as connection failures.
                if (logoutResponse == null) {
                    if (pageType.equalsIgnoreCase("Navigation")) {
                        baseActivityView.getLogoutErrorNew("No Internet");
                    }

                    if (pageType.equalsIgnoreCase("Homepage")) {
                        homePageView.getHomePageLogoutError("No Inernet");
                    }

                    if (pageType.equalsIgnoreCase("Login Page") || pageType.equalsIgnoreCase("Background Loading")) {
                        loginPageView.getLogoutResponseError("No Internet");
                    }
                } else {

                    if (pageType.equalsIgnoreCase("Navigation")) {
                        baseActivityView.getLogoutResponse(logoutResponse);
                    }

                    if (pageType.equalsIgnoreCase("Homepage")) {
                        homePageView.getHomePageLogoutResponse(logoutResponse);
                    }

                    if (pageType.equalsIgnoreCase("Login Page") || pageType.equalsIgnoreCase("Background Loading")) {
                        loginPageView.getLogoutResponse(logoutResponse);
                    }
                }
            }
        });
    }

    /**
     * Builds one search request from the stored user. It asks for up to 1000 rows on page 1 of
     * process 1, filtered where LOGIN_NAME equals Str_User, and returns the four fields built
     * below.
     */
    public void getSearchObjectPre() {
        SearchObjectRequest searchObjectRequestModel = new SearchObjectRequest();
        List<SearchDetails> listSearchDetails = new ArrayList<SearchDetails>();
        List<SearchCriteriaDetails> listSearchCriteriaDetails = new ArrayList<SearchCriteriaDetails>();
        List<SearchFilterFields> listSearchDetailsFilter = new ArrayList<SearchFilterFields>();

        SearchDetails ss = new SearchDetails();
        ss.setProcessID(1);
        ss.setRowCount(1000);
        ss.setPageNumber(1);
        ss.setSearchType(0);
        ss.setSearchPurpose(0);
        listSearchDetails.add(ss);

        SearchCriteriaDetails scc = new SearchCriteriaDetails();
        scc.setProcessID(1);
        scc.setFieldName("LOGIN_NAME");
        scc.setFieldValue(Str_User);
        listSearchCriteriaDetails.add(scc);

        // Builds the returned fields in a fixed order, all with process 1: i=0 gives ORDER_ID, 1
        // ORDER_NO, 2 ORDER_DESCRIPTION, 3 STATUS_DISPLAY. The list order follows the loop.
        for (int i = 0; i < 4; i++) {
            SearchFilterFields sdf = new SearchFilterFields();

            if (i == 0) {
                sdf.setFieldName("ORDER_ID");
                sdf.setProcessID(1);
            } else if (i == 1) {
                sdf.setFieldName("ORDER_NO");
                sdf.setProcessID(1);
            } else if (i == 2) {
                sdf.setFieldName("ORDER_DESCRIPTION");
                sdf.setProcessID(1);
            } else {
                sdf.setFieldName("STATUS_DISPLAY");
                sdf.setProcessID(1);
            }
            listSearchDetailsFilter.add(sdf);
        }
        searchObjectRequestModel.setSearchObjectType(5);
        searchObjectRequestModel.setObjectSearchDetails(listSearchDetails);
        searchObjectRequestModel.setObjectSearchCriteriaDetails(listSearchCriteriaDetails);
        searchObjectRequestModel.setObjectSearchFilterDetails(listSearchDetailsFilter);
        searchObjectRequestModel.setSearchResultMode(2);
        searchObjectRequestModel.setLoginName(Str_User);
        searchObjectRequestModel.setToken(Token);
        searchObjectRequestModel.setServerId(serverId);

        // Saves the login name under key_login_name_check_dashboard before the request goes out.
        // commit writes synchronously, so the key is set even if the search later fails.
        editor = sharedpreferences.edit();
        editor.putString("key_login_name_check_dashboard", Str_User);
        editor.commit();

        apiService.getAPI().getSearchObjectResponseCall(searchObjectRequestModel).enqueue(new retrofit2.Callback<SearchObjectResponse>() {
            @Override
            public void onFailure(Call<SearchObjectResponse> call, Throwable t) {
                // Failures that are IllegalStateException produce no toast and no view callback;
                // all other failures print the trace, toast and report "No Internet".
                if (t instanceof IllegalStateException) {
                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    baseActivityView.getSearchObjectErrorQuick("No Internet");
                }
            }

            @Override
            public void onResponse(Call<SearchObjectResponse> call, Response<SearchObjectResponse> response) {
                SearchObjectResponse searchObjectResponseModel = response.body();
                if (searchObjectResponseModel == null) {
                    // On a null body the toast shows the HTTP status message from
                    // response.message(), while the view still receives the generic "No Internet"
                    // error.
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    baseActivityView.getSearchObjectErrorQuick("No Internet");
                } else {
                    baseActivityView.getSearchObjectResponseQuick(searchObjectResponseModel);
                }
            }
        });

    }

    /**
     * Checks one permission. The three Integer arguments go into the request unchanged, with no
     * null checks, alongside the stored server id, token and login name.
     */
    public void getSingleSecurityValue(Integer object, Integer objectId, Integer securityType) {
        CheckSecurityRequest checkSecurityRequestModal = new CheckSecurityRequest();

        checkSecurityRequestModal.setObject(object);
        checkSecurityRequestModal.setObjectId(objectId);
        checkSecurityRequestModal.setSecurityType(securityType);
        checkSecurityRequestModal.setServerId(serverId);
        checkSecurityRequestModal.setToken(Token);
        checkSecurityRequestModal.setLoginName(Str_User);
        apiService.getAPI().getSingleSecurityResponseCall(checkSecurityRequestModal).enqueue(new Callback<CheckSecurityResponse>() {
            @Override
            public void onResponse(Call<CheckSecurityResponse> call, Response<CheckSecurityResponse> response) {
                CheckSecurityResponse checkSecurityResponseModal = response.body();
                // A missing body is reported through securityError with the same text as a network
                // failure, so the view cannot tell the two apart.
                if (checkSecurityResponseModal == null) {
                    baseActivityView.securityError("No internet");

                } else {
                    baseActivityView.securityResponse(checkSecurityResponseModal);
                }
            }

            @Override
            public void onFailure(Call<CheckSecurityResponse> call, Throwable t) {
                // Both branches send the same "No internet" message, so every failure type gives
                // the view an identical callback.
                if (t instanceof IllegalStateException) {
                    baseActivityView.securityError("No internet");

                } else {
                    baseActivityView.securityError("No internet");

                }
            }
        });
    }
}
