/*
 * Requests snag counts for a project and passes them to a SnagStatusActivityView. The constructor
 * loads the session token from "mypref". Each request method wraps the project ID as an ORDER_ID
 * property in a DataRequest, posts it asynchronously, and sends a null body or a failure to the
 * matching error callback. getSnagCount calls the origin-wise status count endpoint with only the
 * project property. getTotalSnagCount calls the snag list count endpoint and adds ORIGIN_WISE and
 * SHOW_ONLY_MY_SNAG properties.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.SnagStatusActivityView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SnagStatusCountActivityPresenter extends CustomPresenter {
    SnagStatusActivityView snagStatusActivityView;

    public SnagStatusCountActivityPresenter(SnagStatusActivityView snagStatusActivityView) {
        this.snagStatusActivityView = snagStatusActivityView;
        if (apiService == null) {
            apiService = new ApiService();
        }
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * projectId must be non-null. An empty string leaves PROPERTY_VALUE unset, and a non-numeric
     * value makes Integer.parseInt throw NumberFormatException before any request is sent.
     */
    public void getSnagCount(String projectId) {
        DataRequest dataRequest = new DataRequest();
        dataRequest.setToken(Token);
        List<NucleusObjectProperties> nucleusObjectPropertiesList = new ArrayList<>();
        NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("ORDER_ID");
        if (!projectId.equalsIgnoreCase("")) {
            nucleusObjectProperties.setPROPERTY_VALUE(Integer.parseInt(projectId));
        }
        nucleusObjectPropertiesList.add(nucleusObjectProperties);
        dataRequest.setObjectProperties(nucleusObjectPropertiesList);
        apiService.getNucleusAPI().getOriginWiseSnagStatusCount(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                // On a null body, the view gets "No Internet" and a toast shows the HTTP reason
                // phrase from response.message().
                if (dataResponse == null) {
                    snagStatusActivityView.getOriginWiseSnagStatusCountError("No Internet");
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                } else {
                    snagStatusActivityView.getOriginWiseSnagStatusCountResponse(dataResponse);

                }

            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // IllegalStateException failures produce neither a toast nor a view callback.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    snagStatusActivityView.getOriginWiseSnagStatusCountError("No Internet");
                }
            }
        });

    }

    /**
     * Sends three properties in the order ORDER_ID, ORIGIN_WISE, SHOW_ONLY_MY_SNAG. For example,
     * ("42", 1) sends the values 42, 1 and 1. ORIGIN_WISE is always 1, and isMySnag is passed
     * through unchanged.
     */
    public void getTotalSnagCount(String projectId, int isMySnag) {

        DataRequest dataRequest = new DataRequest();
        dataRequest.setToken(Token);
        List<NucleusObjectProperties> nucleusObjectPropertiesList = new ArrayList<>();
        NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("ORDER_ID");
        if (!projectId.equalsIgnoreCase("")) {
            nucleusObjectProperties.setPROPERTY_VALUE(Integer.parseInt(projectId));
        }
        nucleusObjectPropertiesList.add(nucleusObjectProperties);

        NucleusObjectProperties originWise = new NucleusObjectProperties();
        originWise.setPROPERTY("ORIGIN_WISE");
        originWise.setPROPERTY_VALUE(1);
        nucleusObjectPropertiesList.add(originWise);

        NucleusObjectProperties showOnlyMySnag = new NucleusObjectProperties();
        showOnlyMySnag.setPROPERTY("SHOW_ONLY_MY_SNAG");
        showOnlyMySnag.setPROPERTY_VALUE(isMySnag);
        nucleusObjectPropertiesList.add(showOnlyMySnag);

        dataRequest.setObjectProperties(nucleusObjectPropertiesList);
        apiService.getNucleusAPI().getSnagListCount(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                // Same null-body handling as getSnagCount, but reported through
                // getSnagStatusCountError.
                if (dataResponse == null) {
                    snagStatusActivityView.getSnagStatusCountError("No Internet");
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                } else {
                    snagStatusActivityView.getSnagStatusCount(dataResponse);

                }

            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Non-IllegalStateException failures show the error toast and report "No Internet"
                // to getSnagStatusCountError.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    snagStatusActivityView.getSnagStatusCountError("No Internet");
                }
            }
        });

    }
}
