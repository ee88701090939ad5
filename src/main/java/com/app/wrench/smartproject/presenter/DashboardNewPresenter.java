/*
 * Loads the list of dashboard reports and the embed URL for one report, and reports the results to
 * a DashboardNewView. The constructor reads the credentials from the "mypref" preferences once,
 * and both calls reuse them. Each call is enqueued asynchronously and answers through a Retrofit
 * callback. getDashboardNew sends only the login name and token, while GetEmbeddedPowerBIReportURL
 * also sends the server id and an object id. When the embed request fails, it stores false under
 * the "EmbeddedReportResponse" preference; a success leaves that flag untouched.
 */
package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.DashBoard.EmbeddedReportURLRequest;
import com.app.wrench.smartproject.model.DashBoard.EmbeddedReportURLResponse;
import com.app.wrench.smartproject.model.Utilities.GetReportsforDashboardRequest;
import com.app.wrench.smartproject.model.Utilities.GetReportsforDashboardResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.DashboardNewView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardNewPresenter extends CustomPresenter {

    private DashboardNewView dashboardNewView;
    /**
     * These are this class's own copies of the stored login, token and server id, kept apart from
     * the inherited fields; they are read once, so later preference changes are not seen by this
     * instance.
     */
    String loginUser;
    String authToken;
    Integer serverIdValue;

    public DashboardNewPresenter(DashboardNewView dashboardNewView) {
        this.dashboardNewView = dashboardNewView;
        // A new ApiService is created only when the inherited one is not already set.
        if (apiService == null) {
            apiService = new ApiService();
        }
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        loginUser = sharedpreferences.getString("Login", null);
        authToken = sharedpreferences.getString("Token", null);
        // Holds -1 when no server id has been stored.
        serverIdValue = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * reportID is not sent to the server; it is only passed back in the error callback so the view
     * can tell which report failed.
     */
    public void GetEmbeddedPowerBIReportURL(int objectID, String reportID) {
        EmbeddedReportURLRequest embeddedReportURLRequest = new EmbeddedReportURLRequest();
        embeddedReportURLRequest.setObjectId(objectID);
        embeddedReportURLRequest.setToken(authToken);
        embeddedReportURLRequest.setLoginName(loginUser);
        embeddedReportURLRequest.setServerId(serverIdValue);

        Call<EmbeddedReportURLResponse> call = apiService.getAPI().GetEmbeddedPowerBIReportURL(embeddedReportURLRequest);
        call.enqueue(new Callback<EmbeddedReportURLResponse>() {
            @Override
            public void onResponse(Call<EmbeddedReportURLResponse> call, Response<EmbeddedReportURLResponse> response) {
                EmbeddedReportURLResponse embeddedURLResponse = response.body();

                // A null body means a non-success status or an empty reply; the view is told first
                // and then the flag is written, and unlike the other calls no toast is shown.
                if (embeddedURLResponse == null) {
                    dashboardNewView.EmbeddedReportURLResponseError("No Internet",reportID);
                    // The inherited preferences and editor are created lazily if they are null
                    // when this callback runs; apply() commits the write asynchronously.
                    if(sharedpreferences==null){
                        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                    }
                    if(editor==null){
                        editor = sharedpreferences.edit();
                    }
                    editor.putBoolean("EmbeddedReportResponse",false);
                    editor.apply();
                } else {
                    dashboardNewView.EmbeddedReportURLResponse(embeddedURLResponse);
                }
            }

            @Override
            public void onFailure(Call<EmbeddedReportURLResponse> call, Throwable throwable) {
                // An IllegalStateException leaves both the view and the flag untouched; any other
                // failure follows the same steps as the null-body path.
                if (throwable instanceof IllegalStateException) {

                } else {
                    throwable.printStackTrace();
                    dashboardNewView.EmbeddedReportURLResponseError("No Internet",reportID);
                    if(sharedpreferences==null){
                        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                    }
                    if(editor==null){
                        editor = sharedpreferences.edit();
                    }
                    editor.putBoolean("EmbeddedReportResponse",false);
                    editor.apply();
                }
            }
        });
    }

    /**
     * Unlike the embed request, this request does not set a server id.
     */
    public void getDashboardNew() {
        GetReportsforDashboardRequest getReportsforDashboardRequest = new GetReportsforDashboardRequest();
        getReportsforDashboardRequest.setLoginName(loginUser);
        getReportsforDashboardRequest.setToken(authToken);

        Call<GetReportsforDashboardResponse> call = apiService.getAPI().getReportsforDashboard(getReportsforDashboardRequest);
        call.enqueue(new Callback<GetReportsforDashboardResponse>() {
            @Override
            public void onResponse(Call<GetReportsforDashboardResponse> call, Response<GetReportsforDashboardResponse> response) {
                GetReportsforDashboardResponse getDashboardNewResponse = response.body();

                // On a null body the toast shows the HTTP reason phrase from response.message(),
                // but the view always receives the fixed text "No Internet".
                if (getDashboardNewResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    dashboardNewView.dashBoardNewError("No Internet");
                } else {
                    dashboardNewView.dashBoardNewSuccess(getDashboardNewResponse);
                }
            }

            @Override
            public void onFailure(Call<GetReportsforDashboardResponse> call, Throwable throwable) {
                // An IllegalStateException is dropped with no toast and no callback; any other
                // failure shows the generic error toast, logs the trace and reports "No Internet".
                if (throwable instanceof IllegalStateException) {

                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    throwable.printStackTrace();
                    dashboardNewView.dashBoardNewError("No Internet");
                }
            }
        });
    }

}
