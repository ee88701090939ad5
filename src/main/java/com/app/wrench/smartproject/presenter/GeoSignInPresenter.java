/*
 * Sends geo-tagged sign-in and sign-out records to the server and reports the replies to a
 * GeoSignInView. Credentials come from the "mypref" preferences, read once in the constructor.
 * Sign-in has two modes chosen by the type argument. "api_check" sends a placeholder request with
 * zeroed coordinates, user -1 and project "0" and answers through the check callbacks; any other
 * value sends the real location and user and answers through the sign-in callbacks. Sign-out
 * follows the same rules as a normal sign-in.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.OfflineSigninView;
import com.app.wrench.smartproject.model.AccessControl.GeoSignInRequest;
import com.app.wrench.smartproject.model.AccessControl.GeoSignInResponse;
import com.app.wrench.smartproject.model.AccessControl.GeoSignOutRequest;
import com.app.wrench.smartproject.model.AccessControl.GeoSignOutResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.GeoSignInView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeoSignInPresenter extends CustomPresenter {
    private GeoSignInView geoSignInView;
    private OfflineSigninView offlineSigninView;

    public GeoSignInPresenter(GeoSignInView geoSignInView) {
        this.geoSignInView = geoSignInView;

        if (this.apiService == null)
            this.apiService = new ApiService();

        this.commonService = new CommonService();
        this.sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
        this.serverId = sharedpreferences.getInt("ServerId", -1);
    }


    /**
     * type must not be null, and SignInType is unboxed, so a null SignInType in normal mode throws
     * before any request is sent.
     */
    public void getGeoSignInResponsePre(double latitude, double longitude, double altitude, Integer SignInType, String UserLoginId, String ProjectId, String type) {
        GeoSignInRequest geoSignInRequest = new GeoSignInRequest();

        if (type.equals("api_check")) {
            geoSignInRequest.setGPSLattitude(0.0);
            geoSignInRequest.setGPSAltitude(0.0);
            geoSignInRequest.setGPSLongitude(0.0);
            geoSignInRequest.setLocation("");
            geoSignInRequest.setUserId(-1);
            geoSignInRequest.setSetMarkedBy(-1);
            geoSignInRequest.setProjectID("0");
        } else {
            // A latitude of exactly 0 is treated as no fix, so coordinates and the stored
            // "Address" are left unset whatever longitude and altitude hold; e.g. latitude 0.0
            // with longitude 77.5 sends no location.
            if (latitude != 0) {
                geoSignInRequest.setGPSLattitude(latitude);
                geoSignInRequest.setGPSAltitude(altitude);
                geoSignInRequest.setGPSLongitude(longitude);
                geoSignInRequest.setLocation(sharedpreferences.getString("Address", ""));
            }

            // SignInType 1 identifies the user by the stored UserId; any other value, e.g. 2,
            // sends the UserLoginId argument as login name instead.
            if (SignInType == 1) {
                geoSignInRequest.setUserId(sharedpreferences.getInt("UserId", -1));
            } else {
                geoSignInRequest.setLoginName(UserLoginId);
            }
            // The marker is the stored UserId, -1 if none is saved, even when signing in someone
            // else by login name.
            geoSignInRequest.setSetMarkedBy(sharedpreferences.getInt("UserId", -1));
            geoSignInRequest.setProjectID(ProjectId);
        }

        // Token and server id are added in both modes.
        geoSignInRequest.setToken(Token);
        geoSignInRequest.setServerId(serverId);

        apiService.getAPI().getGeoSignInResponseCall(geoSignInRequest).enqueue(new Callback<GeoSignInResponse>() {
            @Override
            public void onResponse(Call<GeoSignInResponse> call, Response<GeoSignInResponse> response) {
                GeoSignInResponse geoSignInResponse = response.body();
                // A null body from a non-success HTTP response is reported as "No Internet", the
                // same text as a network failure, so the view cannot tell the two apart.
                if (geoSignInResponse != null) {
                    if (type.equals("api_check")) {
                        geoSignInView.getSigInInCheck(geoSignInResponse);
                    } else {
                        geoSignInView.geoSignInResponse(geoSignInResponse);
                    }
                } else {
                    if (type.equals("api_check")) {
                        geoSignInView.getSignInCheckError("No Internet");
                    } else {
                        geoSignInView.geoSignInResponseError("No Internet");
                    }
                }

            }

            @Override
            public void onFailure(Call<GeoSignInResponse> call, Throwable t) {
                // IllegalStateException failures produce no callback at all; others go to the
                // error callback of the mode that was requested.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if (type.equals("api_check")) {
                        geoSignInView.getSignInCheckError("No Internet");
                    } else {
                        geoSignInView.geoSignInResponseError("No Internet");
                    }
                }

            }
        });
    }

    public void getGeoSignOutResponsePre(double latitude, double longitude, double altitude, Integer SignOutType, String UserLoginId, String ProjectId) {
        GeoSignOutRequest geoSignOutRequest = new GeoSignOutRequest();
        // Same rule as sign-in: a latitude of 0 means coordinates and address are left out.
        if (latitude != 0) {
            geoSignOutRequest.setGPSLattitude(latitude);
            geoSignOutRequest.setGPSAltitude(altitude);
            geoSignOutRequest.setGPSLongitude(longitude);
            geoSignOutRequest.setLocation(sharedpreferences.getString("Address", ""));
        }

        // SignOutType is unboxed as well, so it must not be null; 1 selects the stored UserId,
        // anything else the login name.
        if (SignOutType == 1) {
            geoSignOutRequest.setUserId(sharedpreferences.getInt("UserId", -1));
        } else {
            geoSignOutRequest.setLoginName(UserLoginId);
        }


        geoSignOutRequest.setToken(Token);
        geoSignOutRequest.setServerId(serverId);
        geoSignOutRequest.setProjectID(ProjectId);
        geoSignOutRequest.setMarkedBy(sharedpreferences.getInt("UserId", -1));

        apiService.getAPI().getGeoSignOutResponseCall(geoSignOutRequest).enqueue(new Callback<GeoSignOutResponse>() {
            @Override
            public void onResponse(Call<GeoSignOutResponse> call, Response<GeoSignOutResponse> response) {
                GeoSignOutResponse geoSignOutResponse = response.body();
                if (geoSignOutResponse != null) {
                    geoSignInView.geoSignOutResponse(geoSignOutResponse);
                } else {
                    geoSignInView.geoSignOutResponseError("No Internet");
                }
            }

            @Override
            public void onFailure(Call<GeoSignOutResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    geoSignInView.geoSignOutResponseError("No Internet");
                }
            }
        });
    }
}
