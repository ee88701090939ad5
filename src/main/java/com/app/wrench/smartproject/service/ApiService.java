/*
 * Builds Retrofit clients for two servers whose base URLs come from the app's "mypref" shared
 * preferences. getAPI and getAPISharing target Server_URL, and getNucleusAPI targets
 * NucleusServerUrl. getAPI and getNucleusAPI attach an OkHttp interceptor to every non-login,
 * non-GET reply. It parses the reply as CustomResponse and then either stores the returned session
 * token through CommonService or asks CommonService.saveToken2 for a replacement request and sends
 * that. Every call builds a fresh OkHttpClient and Retrofit, writes the Retrofit into the one
 * shared field and creates the returned interface proxy from it.
 */
package com.app.wrench.smartproject.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.CustomResponse;
import com.app.wrench.smartproject.interfaces.ApiInterface;
import com.app.wrench.smartproject.interfaces.NucleusApiInterface;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiService {
    /**
     * This is a field, so a failed build in a getter leaves the instance from an earlier call in
     * place. The presenters share one ApiService across threads, so the getters that build it and
     * read it back are synchronized.
     */
    private Retrofit retrofit = null;
    /**
     * Reassigned from the "mypref" file at the start of each getter, so it only ever holds the
     * most recent lookup.
     */
    private SharedPreferences sharedpreferences;
    private static final String mypreference = "mypref";
    private String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    private RequestBody processApplicationJsonRequestBody(RequestBody requestBody, String token) {
        String bodyString = bodyToString(requestBody);
        try {
            JSONObject jObject = new JSONObject(bodyString);
            jObject.put("Token", token);
            return RequestBody.create(requestBody.contentType(), jObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private RequestBody processFormDataRequestBody(RequestBody requestBody, String token) {
        FormBody formBody = new FormBody.Builder().add("token", token).build();
        String requestBodyString = bodyToString(requestBody);
        requestBodyString += (requestBodyString.length() > 0) ? "&" : "";
        requestBodyString += bodyToString(formBody);
        return RequestBody.create(requestBody.contentType(), requestBodyString);
    }

    /**
     * Reads Server_URL and EndHttps, then builds an OkHttp client with the token interceptor and
     * fixed timeouts. It stores the new Retrofit in the shared field and returns an ApiInterface
     * proxy made from it.
     */
    public synchronized ApiInterface getAPI() {
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        String serverURL = sharedpreferences.getString("Server_URL", null);
        if ((serverURL.toLowerCase().startsWith("https://")) && (sharedpreferences.getInt("EndHttps", 0) == 0)) {
            serverURL = serverURL + "https/";
        }

        try {
            // Refreshes or stores the session token from non-login, non-GET responses
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request originalRequest = chain.request();
                    Response response = chain.proceed(originalRequest);
                    // An OkHttp body can be consumed only once, so the reply is read into a string
                    // here. Every path that returns this first reply rebuilds its body from that
                    // string, keeping the original content type.
                    String badResponseString = response.body().string();

                    com.app.wrench.smartproject.CommonService cmnService = new com.app.wrench.smartproject.CommonService();
                    Gson gson = new Gson();
                    // The match is a case-sensitive substring test on the whole URL, while the
                    // method test ignores case. Any URL containing "Login", and any GET, comes
                    // back unchanged.
                    if (originalRequest.url().toString().contains("Login") ||
                            originalRequest.method().equalsIgnoreCase("GET")) {
                        ResponseBody responseBody = ResponseBody.create(response.body().contentType(), badResponseString);
                        Response newResponse = response.newBuilder()
                                .body(responseBody)
                                .build();
                        return newResponse;
                    }
                    try {
                        // Gson returns null for an empty body. That null, or a null token reaching
                        // an equalsIgnoreCase call below, throws into the catch, and the first
                        // reply is then returned as read.
                        CustomResponse cr = gson.fromJson(badResponseString, CustomResponse.class);

                        // Each saveToken2 branch follows one pattern. CommonService gets the
                        // original request, a token argument and the chain. A null result returns
                        // the first reply, while a non-null request is sent through the chain and
                        // its reply is returned without the re-buffering done above.
                        if (cr.getToken() == null && originalRequest.url().toString().contains("GetConfiguredForwardMessage")) {
                            Request newRequest = cmnService.saveToken2(originalRequest, "", chain);
                            if (newRequest == null){
                                ResponseBody responseBody = ResponseBody.create(response.body().contentType(), badResponseString);
                                Response newResponse = response.newBuilder()
                                        .body(responseBody)
                                        .build();
                                return newResponse;
                            }else{

                                return chain.proceed(newRequest);
                            }

                        } else if (cr.getToken() == null && cr.getErrorMsg() != null) {
                            // With no token but an error list, only a first message that matches
                            // the session-timeout string, ignoring case, triggers saveToken2. Any
                            // other error, or an empty list, falls through to return the first
                            // reply and stores nothing.
                            if (cr.getErrorMsg().size() > 0 && cr.getErrorMsg().get(0).
                                    equalsIgnoreCase(MyApplication.getAppContext().getString(R.string.Str_API__Your_Session_Has_Been_Timed_Out))){

                                Request newRequest = cmnService.saveToken2(originalRequest, "", chain);
                                if (newRequest == null){
                                    ResponseBody responseBody = ResponseBody.create(response.body().contentType(), badResponseString);
                                    Response newResponse = response.newBuilder()
                                            .body(responseBody)
                                            .build();
                                    return newResponse;
                                }else{
                                    return chain.proceed(newRequest);
                                }

                            }
                        } else if (cr.getErrorMsg() != null) {
                            // This is the same timeout check for replies that carry both a token
                            // and errors. The token in such a reply is never stored.
                            if (cr.getErrorMsg().size() > 0 && cr.getErrorMsg().get(0).
                                    equalsIgnoreCase(MyApplication.getAppContext().getString(R.string.Str_API__Your_Session_Has_Been_Timed_Out))){
                                Request newRequest = cmnService.saveToken2(originalRequest, "", chain);
                                if (newRequest == null){
                                    ResponseBody responseBody = ResponseBody.create(response.body().contentType(), badResponseString);
                                    Response newResponse = response.newBuilder()
                                            .body(responseBody)
                                            .build();
                                    return newResponse;
                                }else{
                                    return chain.proceed(newRequest);
                                }

                            }
                        } else if (cr.getToken().equalsIgnoreCase("")) {
                            // An empty token goes through saveToken2, and that empty token is
                            // passed along.
                            Request newRequest = cmnService.saveToken2(originalRequest, cr.getToken(), chain);
                            if (newRequest == null){
                                ResponseBody responseBody = ResponseBody.create(response.body().contentType(), badResponseString);
                                Response newResponse = response.newBuilder()
                                        .body(responseBody)
                                        .build();
                                return newResponse;
                            }else{
                                return chain.proceed(newRequest);
                            }

                        } else if (cr.getToken() == null) {
                            Request newRequest = cmnService.saveToken2(originalRequest, cr.getToken(), chain);
                            if (newRequest == null){
                                ResponseBody responseBody = ResponseBody.create(response.body().contentType(), badResponseString);
                                Response newResponse = response.newBuilder()
                                        .body(responseBody)
                                        .build();
                                return newResponse;
                            }else{
                                return chain.proceed(newRequest);
                            }

                        }
                        else {
                            // This is the only branch that stores a token: it runs when the token
                            // is non-empty and no error list came back.
                            cmnService.saveToken(cr.getToken());
                        }

                    } catch (Exception stringException) {
                        stringException.toString();

                    }

                    // Reached after a token is stored, after an error that is not a timeout, or
                    // after an exception caught above. The first reply is rebuilt from the
                    // buffered string.
                    ResponseBody responseBody = ResponseBody.create(response.body().contentType(), badResponseString);
                    Response newResponse = response.newBuilder()
                            .body(responseBody)
                            .build();
                    return newResponse;

                }
            };

            // The connection timeout is one minute, and the read and write timeouts are 60 seconds
            // each. retryOnConnectionFailure(false) stops OkHttp from resending a request by
            // itself after a connection failure; the interceptor's own resend is separate.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false); // disable


            // Retrofit.create binds each proxy to the Retrofit it was made from. Proxies returned
            // by earlier calls therefore keep their own client even though this field is
            // overwritten.
            retrofit = new Retrofit.Builder()
                    .client(builder.build())
                    .baseUrl(serverURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } catch (Exception ExStr) {
            ExStr.toString();

        }

        return retrofit.create(ApiInterface.class);
    }

    /**
     * Uses the same base-URL rules as getAPI, but with a default OkHttpClient. There is no token
     * interceptor and OkHttp's default timeouts apply, so replies are returned untouched and no
     * token is stored or refreshed.
     */
    public synchronized ApiInterface getAPISharing() {
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        String serverURL = sharedpreferences.getString("Server_URL", null);
        if ((serverURL.toLowerCase().startsWith("https://")) && (sharedpreferences.getInt("EndHttps", 0) == 0)) {
            serverURL = serverURL + "https/";
        }

        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            retrofit = new Retrofit.Builder()
                    .client(builder.build())
                    .baseUrl(serverURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } catch (Exception ExStr) {
            ExStr.toString();

        }

        return retrofit.create(ApiInterface.class);
    }

    /**
     * Targets NucleusServerUrl exactly as stored, with no https suffix. It uses the same client
     * settings as getAPI but a simpler token rule.
     */
    public synchronized NucleusApiInterface getNucleusAPI() {
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        String serverURL = sharedpreferences.getString("NucleusServerUrl", null);

        try {
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request originalRequest = chain.request();
                    Response response = chain.proceed(originalRequest);
                    String badResponseString = response.body().string();

                    com.app.wrench.smartproject.CommonService cmnService = new com.app.wrench.smartproject.CommonService();
                    Gson gson = new Gson();
                    // Because this is a substring test, a URL such as one for
                    // GetLoginPrerequisites also contains "Login" and skips the token handling
                    // here.
                    if (originalRequest.url().toString().contains("Login") ||
                            originalRequest.method().equalsIgnoreCase("GET")) {
                        ResponseBody responseBody = ResponseBody.create(response.body().contentType(), badResponseString);
                        Response newResponse = response.newBuilder()
                                .body(responseBody)
                                .build();
                        return newResponse;
                    }
                    try {
                        CustomResponse cr = gson.fromJson(badResponseString, CustomResponse.class);

                        // The error list is not inspected here. An empty token always goes through
                        // saveToken2 and its keep-or-resend pattern, while a null token throws
                        // into the catch and the first reply is returned.
                        if (cr.getToken().equalsIgnoreCase("")) {
                            Request newRequest = cmnService.saveToken2(originalRequest, cr.getToken(), chain);
                            if (newRequest == null){
                                ResponseBody responseBody = ResponseBody.create(response.body().contentType(), badResponseString);
                                Response newResponse = response.newBuilder()
                                        .body(responseBody)
                                        .build();
                                return newResponse;
                            }else{
                                return chain.proceed(newRequest);
                            }

                        } else {
                            // A non-empty token is saved, except that replies from
                            // GetControlSettings or GenerateOTP calls, matched as substrings of
                            // the full URL, never overwrite the stored token.
                            if(!originalRequest.url().toString().contains("GetLoginPrerequisites") &&
                                    !originalRequest.url().toString().contains("GetControlSettings") &&
                                    !originalRequest.url().toString().contains("GenerateOTP")) {

                                cmnService.saveToken(cr.getToken());
                            }
                        }

                    } catch (Exception stringException) {
                        stringException.toString();

                    }

                    ResponseBody responseBody = ResponseBody.create(response.body().contentType(), badResponseString);
                    Response newResponse = response.newBuilder()
                            .body(responseBody)
                            .build();
                    return newResponse;

                }
            };

            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false); // disable


            // This writes the same retrofit field that getAPI and getAPISharing use, so after this
            // call the field refers to the Nucleus server.
            retrofit = new Retrofit.Builder()
                    .client(builder.build())
                    .baseUrl(serverURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } catch (Exception exStr) {
            exStr.toString();

        }

        return retrofit.create(NucleusApiInterface.class);
    }
}
