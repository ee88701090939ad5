/*
 * Fetches dashboard ribbon data for a set of order ids and passes the result to a DashBoardView.
 * The constructor reads the login name, token and server id from the "mypref" preferences once.
 * Each getDashboard call copies those cached values into a request and enqueues it asynchronously.
 * The outcome then arrives as either dashBoardSuccess with the parsed body or dashBoardError.
 */
package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.DashBoard.DashboardResponse;
import com.app.wrench.smartproject.model.DashBoard.UserBasedProjectRadarDataRequest;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.DashBoardView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashBoardPresenter extends CustomPresenter {

    private DashBoardView dashBoardView;

    public DashBoardPresenter(DashBoardView dashBoardView) {
        this.dashBoardView = dashBoardView;
        // apiService is inherited and may already hold a client, so a new one is created only when
        // it is missing.
        if (apiService == null) {
            apiService = new ApiService();
        }
        commonService = new CommonService();
        // Mode 0 is private mode; absent keys leave the login and token null and the server id at
        // -1, and these are sent unchanged in every request.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    public void getDashboard(String orderId) {
        UserBasedProjectRadarDataRequest userBasedProjectRadarDataRequest = new UserBasedProjectRadarDataRequest();
        userBasedProjectRadarDataRequest.setOrderIds(orderId);
        userBasedProjectRadarDataRequest.setToken(Token);
        userBasedProjectRadarDataRequest.setLoginName(Str_User);
        userBasedProjectRadarDataRequest.setServerId(serverId);

        Call<DashboardResponse> call = apiService.getAPI().getDashboardRibbon(userBasedProjectRadarDataRequest);
        call.enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                DashboardResponse dashboardResponse = response.body();

                // A null body covers a non-success status or an empty reply; the toast shows the
                // HTTP reason phrase from response.message(), while the view always receives the
                // fixed text "No Internet".
                if (dashboardResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    dashBoardView.dashBoardError("No Internet");
                } else {
                    dashBoardView.dashBoardSuccess(dashboardResponse);
                }
            }

            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable throwable) {
                // An IllegalStateException produces neither a toast nor a view callback; any other
                // failure shows the generic error toast, logs the trace and reports "No Internet".
                if (throwable instanceof IllegalStateException) {

                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    throwable.printStackTrace();
                    dashBoardView.dashBoardError("No Internet");
                }
            }
        });
    }

}
