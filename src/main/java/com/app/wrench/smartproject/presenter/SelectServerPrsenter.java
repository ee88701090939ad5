/*
 * Drives the server-selection and guest-login steps that come before a user signs in, serving
 * either a SelectServerView or a MainActivityView. The constructor used sets callerType, and most
 * callbacks test it to choose which of the two views to notify. checkUrlExists resolves a site
 * name to a URL through a lookup service, and checkIntentedUrl probes a candidate URL with its own
 * Retrofit client. getServerData fetches server details for the URL stored under "Server_URL" and
 * retries without the secret key if the first attempt yields nothing. callGuestLogin stores a
 * guest token in shared preferences that getOtpOption later sends, so the guest login must finish
 * first for the OTP request to carry a token.
 */
package com.app.wrench.smartproject.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.LoginPage.LoginResponseCustom;
import com.app.wrench.smartproject.helper.KeyAccesser;
import com.app.wrench.smartproject.interfaces.ApiInterface;
import com.app.wrench.smartproject.interfaces.MainActivityView;
import com.app.wrench.smartproject.interfaces.SelectServerInterface;
import com.app.wrench.smartproject.model.AccessControl.GuestLoginModel;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsRequestData;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsResponseData;
import com.app.wrench.smartproject.model.Authentication.SelectServerModel;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.SelectServerView;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SelectServerPrsenter {
    /**
     * Holds "SelectServer" or "MainActivity". Any callerType check against "SelectServer" that
     * fails falls through to mainActivityView.
     */
    String callerType = "";
    MainActivityView mainActivityView;
    private SelectServerView selectServerView;
    private ApiService apiService;
    private SharedPreferences sharedpreferences;
    SharedPreferences.Editor preferencesEditor;
    private static final String mypreference = "mypref";

    /**
     * Only this constructor sets selectServerView. callGuestLogin and getOtpOption call it without
     * checking callerType.
     */
    public SelectServerPrsenter(SelectServerView selectServerView) {
        this.selectServerView = selectServerView;
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        apiService = new ApiService();
        callerType = "SelectServer";
    }
    public SelectServerPrsenter(MainActivityView mainActivityView) {
        this.mainActivityView = mainActivityView;
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        apiService = new ApiService();
        callerType = "MainActivity";
    }

    /**
     * Sends the handshake key from KeyAccesser to the nucleus API's guest login and records the
     * outcome under GuestToken. Success stores the first parsed login row's token; every other
     * outcome stores an empty string.
     */
    public void callGuestLogin() {
        GuestLoginModel guestLoginModel = new GuestLoginModel();
        guestLoginModel.setHAND_SHAKE_CODE(KeyAccesser.accessKey);

        Call<DataResponse> call = apiService.getNucleusAPI().guestLoginManage(guestLoginModel);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                CommonService commonService = new CommonService();
                if (dataResponse != null) {
                    LoginResponseCustom loginResponseCustom = new LoginResponseCustom();
                    // The parsed LOGIN data is cast to a list of LoginResponseCustom, and only the
                    // first row's token is kept.
                    List<LoginResponseCustom> itemList = (List<LoginResponseCustom>) commonService.parseNucluesData(dataResponse.getDataList().getLOGIN(), loginResponseCustom);
                    if (itemList != null) {
                        if (itemList.size() > 0) {
                            preferencesEditor = sharedpreferences.edit();
                            preferencesEditor.putString("GuestToken", itemList.get(0).getTOKEN());
                            preferencesEditor.apply();

                            selectServerView.getGuestLoginResponse(loginResponseCustom);
                        } else {
                            // An empty list clears the token without a view callback. The
                            // null-list and null-body branches also clear it and report
                            // "LoginError".
                            preferencesEditor = sharedpreferences.edit();
                            preferencesEditor.putString("GuestToken", "");
                            preferencesEditor.apply();
                        }
                    } else {
                        preferencesEditor = sharedpreferences.edit();
                        preferencesEditor.putString("GuestToken", "");
                        preferencesEditor.apply();
                        selectServerView.getGuestLoginResponseError("LoginError");
                    }
                } else {
                    preferencesEditor = sharedpreferences.edit();
                    preferencesEditor.putString("GuestToken", "");
                    preferencesEditor.apply();
                    selectServerView.getGuestLoginResponseError("LoginError");
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Any failure, an IllegalStateException included, clears the guest token and
                // reports "LoginError".
                t.printStackTrace();
                preferencesEditor = sharedpreferences.edit();
                preferencesEditor.putString("GuestToken", "");
                preferencesEditor.apply();
                selectServerView.getGuestLoginResponseError("LoginError");
            }
        });
    }

    /**
     * httpFlag decides whether the https path segment is added. It is passed back unchanged to
     * isValidUrl, together with the URL actually probed.
     */
    public void checkIntentedUrl(String url,final String httpFlag)
    {
        CommonService commonService = new CommonService();
        commonService.showLogToastMessages(MyApplication.getAppContext().getString(R.string.api_call_stared));
        url  = url + "/";
        // https servers are reached through an extra "https/" path segment unless a flag is given
        if(url.toLowerCase().startsWith("https") && httpFlag.equalsIgnoreCase(""))
        {
            url = url + "https/";
            commonService.showLogToastMessages(MyApplication.getAppContext().getString(R.string.https_attended));
        }
        else
        {
            commonService.showLogToastMessages(MyApplication.getAppContext().getString(R.string.without_https_indended));
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        preferencesEditor = sharedpreferences.edit();

        // Copied into a final local because url was reassigned, and the anonymous callback may
        // only capture effectively final variables.
        String finalUrl = url;
        // Builds a separate Retrofit client for the probed URL on every call instead of using the
        // shared ApiService.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build();
        ApiInterface selectServerInterface = retrofit.create(ApiInterface.class);
        Call<String> call = selectServerInterface.getIntenetedURL();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null body and an empty string both reach the view as "", so an HTTP error
                // status and an empty reply look alike. A non-empty body is passed through as is.
                if(response.body() == null)
                {
                    if(callerType.equalsIgnoreCase("SelectServer")) {
                        selectServerView.isValidUrl("", httpFlag,finalUrl);
                    }
                    else
                    {
                        mainActivityView.isValidUrl("", httpFlag,finalUrl);
                    }

                }
                else if(response.body().equals(""))
                {
                    if(callerType.equalsIgnoreCase("SelectServer")) {
                        selectServerView.isValidUrl("", httpFlag,finalUrl);
                    }
                    else
                    {
                        mainActivityView.isValidUrl("", httpFlag,finalUrl);
                    }
                }
                else
                {
                    if(callerType.equalsIgnoreCase("SelectServer")) {
                        selectServerView.isValidUrl(response.body(), httpFlag,finalUrl);
                    }
                    else
                    {
                        mainActivityView.isValidUrl(response.body(), httpFlag,finalUrl);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The four network exception types all report "Failed" through isValidUrl, and an
                // IllegalStateException reports nothing. Any other error shows the error toast and
                // calls the view's error method with "No Internet" instead of isValidUrl.
                if(!(t instanceof IllegalStateException)) {
                    // ConnectException is a subclass of SocketException, so it would reach the
                    // same "Failed" result even without its own branch.
                    if (t instanceof ConnectException) {
                        if(callerType.equalsIgnoreCase("SelectServer")) {
                            selectServerView.isValidUrl("Failed", httpFlag,finalUrl);
                        }
                        else
                        {
                            mainActivityView.isValidUrl("Failed", httpFlag,finalUrl);
                        }
                    } else if (t instanceof SocketTimeoutException) {
                        if(callerType.equalsIgnoreCase("SelectServer")) {
                            selectServerView.isValidUrl("Failed", httpFlag,finalUrl);
                        }
                        else
                        {
                            mainActivityView.isValidUrl("Failed", httpFlag,finalUrl);
                        }
                    } else if (t instanceof SocketException) {
                        if(callerType.equalsIgnoreCase("SelectServer")) {
                            selectServerView.isValidUrl("Failed", httpFlag,finalUrl);
                        }else
                        {
                            mainActivityView.isValidUrl("Failed", httpFlag,finalUrl);
                        }
                    }

                    else if (t instanceof UnknownHostException) {
                        if(callerType.equalsIgnoreCase("SelectServer")) {
                            selectServerView.isValidUrl("Failed", httpFlag,finalUrl);
                        }
                        else
                        {
                            mainActivityView.isValidUrl("Failed", httpFlag,finalUrl);
                        }
                    }
                    else {
                        if(callerType.equalsIgnoreCase("SelectServer")) {
                            t.toString();
                            CommonService commonService = new CommonService();
                            commonService.showErrorToast(MyApplication.getAppContext());
                            selectServerView.selectServerResponseError("No Internet");
                        }
                        else
                        {
                            CommonService commonService = new CommonService();
                            commonService.showErrorToast(MyApplication.getAppContext());
                            mainActivityView.selectServerError("No Internet");                        }
                    }
                }
            }
        });
    }

    /**
     * The site-name lookup service: the system property "smartproject.siteLookupUrl", else the
     * environment variable SMARTPROJECT_SITE_LOOKUP_URL, else the public lookup host over https.
     */
    private static String siteLookupUrl() {
        String value = System.getProperty("smartproject.siteLookupUrl");
        if (value == null) {
            value = System.getenv("SMARTPROJECT_SITE_LOOKUP_URL");
        }
        return value != null ? value : "https://server-lookup.example/mservice/";
    }

    /**
     * strSerVer is the site name sent to the lookup service. The base URL is read from
     * siteLookupUrl on every call, so a changed property or environment value applies to the next
     * lookup.
     */
    public void checkUrlExists(String strSerVer) {
        new CommonService().showLogToastMessages(MyApplication.getAppContext().getString(R.string.url_existing_or_not_checking));
        Retrofit retrofit = new Retrofit.Builder().baseUrl(siteLookupUrl()).addConverterFactory(GsonConverterFactory.create()).build();
        SelectServerInterface selectServerInterface = retrofit.create(SelectServerInterface.class);
        Call<SelectServerModel> call = selectServerInterface.getServerUrl(strSerVer);
        call.enqueue(new Callback<SelectServerModel>() {
            @Override
            public void onResponse(Call<SelectServerModel> call, Response<SelectServerModel> response) {

                // A null body, as for an HTTP error status, becomes the warning "api error" rather
                // than an error. Otherwise only the model's URL is forwarded.
                if(response.body() == null) {
                    if(callerType.equalsIgnoreCase("SelectServer")) {
                        selectServerView.selectServerWarnings("api error");
                    }
                    else
                    {
                        mainActivityView.selectServerWarnings("api error");
                    }
                }
                else {

                    SelectServerModel serverModel = response.body();

                    if(callerType.equalsIgnoreCase("SelectServer")) {
                        selectServerView.selectServerUrlString(serverModel.getUrl());
                    }
                    else
                    {
                        mainActivityView.selectServerUrlString(serverModel.getUrl());
                    }
                }
            }

            @Override
            public void onFailure(Call<SelectServerModel> call, Throwable t) {
                // IllegalStateException is ignored. Other failures log their message and report
                // "No Internet", whatever the cause.
                if (!(t instanceof IllegalStateException)) {
                    new CommonService().showLogToastMessages(t.getMessage());
                    t.toString();
                    if(callerType.equalsIgnoreCase("SelectServer")) {
                        selectServerView.selectServerError("No Internet");
                    }
                    else
                    {
                        mainActivityView.selectServerError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Asks the nucleus API which OTP options exist for userName, sent as a single LOGIN_NAME
     * property.
     */
    public void getOtpOption(String userName) {
        DataRequest objRequest = new DataRequest();
        List<NucleusObjectProperties> items = new ArrayList<>();
        NucleusObjectProperties property = new NucleusObjectProperties();
        property.setPROPERTY("LOGIN_NAME");
        property.setPROPERTY_VALUE(userName);
        items.add(property);
        objRequest.setObjectProperties(items);
        // Uses the token saved by callGuestLogin. When that token is absent or was cleared, the
        // request carries "" rather than null.
        if(!TextUtils.isEmpty(sharedpreferences.getString("GuestToken", ""))) {
            objRequest.setToken(sharedpreferences.getString("GuestToken", ""));
        } else {
            objRequest.setToken("");
        }
        Call<DataResponse> call = apiService.getNucleusAPI().getOtpOptions(objRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if (dataResponse != null) {
                    selectServerView.getNucleusOtpTypeResponse(dataResponse);
                } else {
                    selectServerView.getNucleusOtpTypeResponseError("No Internet");
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Unlike the other methods, this one reports "No Internet" for a failure of any
                // type, IllegalStateException included.
                t.printStackTrace();
                selectServerView.getNucleusOtpTypeResponseError("No Internet");
            }
        });
    }

    /**
     * activity supplies the secret key from string resources, and the request is built from the
     * stored Server_URL. A null body or any failure other than an IllegalStateException falls back
     * to getServerDataWithoutKey.
     */
    public void getServerData(Activity activity)
    {
        CommonService commonService = new CommonService();
        commonService.showLogToastMessages(MyApplication.getAppContext().getString(R.string.server_fetching_call_started));
        ServerDetailsRequestData serverDetailsRequestData = new ServerDetailsRequestData();
        String strUrl = sharedpreferences.getString("Server_URL", "");
        strUrl =  strUrl.replace("https/","");
        System.out.println("Modified URL: "+ strUrl);
        serverDetailsRequestData.setInputSVCURL(strUrl);
        serverDetailsRequestData.setSecretKey(activity.getString(R.string.secret_key));

        Call<ServerDetailsResponseData> call = apiService.getAPI().getServerDetailsBasedOnSVCURLCall(serverDetailsRequestData);
        call.enqueue(new Callback<ServerDetailsResponseData>() {
            @Override
            public void onResponse(Call<ServerDetailsResponseData> call, Response<ServerDetailsResponseData> response) {
                ServerDetailsResponseData serverDetailsResponseData = response.body();
                if(serverDetailsResponseData == null) {
                    commonService.showLogToastMessages(MyApplication.getAppContext().getString(R.string.server_detils_response_null));
                    getServerDataWithoutKey();
                }
                else {

                    if(callerType.equalsIgnoreCase("SelectServer")) {
                        selectServerView.getServerDataResponse(serverDetailsResponseData, sharedpreferences.getString("Server_URL", ""));
                    }
                    else
                    {
                        mainActivityView.getServerDataResponse(serverDetailsResponseData, sharedpreferences.getString("Server_URL", ""));
                    }

                }
            }

            @Override
            public void onFailure(Call<ServerDetailsResponseData> call, Throwable t) {
                // An IllegalStateException ends the flow with no fallback and no view callback.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showLogToastMessages(t.getMessage());
                    getServerDataWithoutKey();
                }
            }
        });
    }

    /**
     * Retry path: sends the stored Server_URL as is, without stripping "https/" and without a
     * secret key. Here a null body or a failure is final and is reported as "No Internet".
     */
    public void getServerDataWithoutKey() {

        ServerDetailsRequestData objData = new ServerDetailsRequestData();
        objData.setInputSVCURL(sharedpreferences.getString("Server_URL", ""));

        Call<ServerDetailsResponseData> call = apiService.getAPI().getServerDetailsBasedOnSVCURLCall(objData);
        call.enqueue(new Callback<ServerDetailsResponseData>() {
            @Override
            public void onResponse(Call<ServerDetailsResponseData> call, Response<ServerDetailsResponseData> response) {
                ServerDetailsResponseData serverDetailsResponseData = response.body();
                if(serverDetailsResponseData == null) {
                    if(callerType.equalsIgnoreCase("SelectServer")) {
                        selectServerView.getServerDataResponseError("No Internet");
                    }
                    else
                    {
                        mainActivityView.getServerDataResponseError("No Internet");
                    }

                }
                else {
                    if(callerType.equalsIgnoreCase("SelectServer")) {
                        selectServerView.getServerDataResponse(serverDetailsResponseData, sharedpreferences.getString("Server_URL", ""));
                    }
                    else
                    {
                        mainActivityView.getServerDataResponse(serverDetailsResponseData, sharedpreferences.getString("Server_URL", ""));
                    }

                }
            }

            @Override
            public void onFailure(Call<ServerDetailsResponseData> call, Throwable t) {
                // An IllegalStateException again produces no callback, so the caller is never
                // notified.
                if (!(t instanceof IllegalStateException)) {
                    new CommonService().showLogToastMessages(t.getMessage());

                    if(callerType.equalsIgnoreCase("SelectServer")) {
                        selectServerView.getServerDataResponseError("No Internet");
                    }
                    else
                    {
                        mainActivityView.getServerDataResponseError("No Internet");
                    }
                }
            }
        });
    }
}
