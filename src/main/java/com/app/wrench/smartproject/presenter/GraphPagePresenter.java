/*
 * Asks the server for S-curve graph data for one project and hands the result to a GraphPageView.
 * The constructor reads the login name, token and server id from the "mypref" shared preferences,
 * and getScurveDetails copies them into each request. The call is queued through Retrofit, and
 * both outcomes come back to the view through the anonymous callback.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.DashBoard.ScurveRequest;
import com.app.wrench.smartproject.model.DashBoard.ScurveResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.GraphPageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GraphPagePresenter extends CustomPresenter{
    private GraphPageView graphPageView;

    public GraphPagePresenter(GraphPageView graphPageView) {
        this.graphPageView = graphPageView;
        // The ApiService is created only when none is set yet, so an existing one is reused, while
        // the CommonService is replaced on every construction.
        if (apiService==null)
            apiService= new ApiService();
        commonService=new CommonService();

        sharedpreferences= MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User=sharedpreferences.getString("Login",null);
        Token=sharedpreferences.getString("Token",null);
        serverId=sharedpreferences.getInt("ServerId",-1);

    }
    /**
     * Every field except projectId, the current clock and the three session values is the same
     * constant on every call. The method returns at once, and the outcome reaches the view later.
     */
    public void getScurveDetails(int projectId){
        ScurveRequest scurveRequest=new ScurveRequest();

        scurveRequest.setProjectId(projectId);
        scurveRequest.setPeriodType(3);
        scurveRequest.setWbsLevel(-1);
        scurveRequest.setWbsLevelName("");
        scurveRequest.setArea(-1);
        scurveRequest.setGenoLevel(0);
        scurveRequest.setGenoKeys(-1);
        scurveRequest.setAreaLevel(-1);

        // The as-on date is the current clock, in the "/Date(...)/" form.
        scurveRequest.setAsOnDate("/Date(" + System.currentTimeMillis() + "+0000)/");

        scurveRequest.setCutOffType(0);
        scurveRequest.setCutOffDate(0);
        scurveRequest.setCutOffDay(0);
        scurveRequest.setIsForecastProgressReq(1);
        scurveRequest.setIsAsOnPeriodReq(1);
        scurveRequest.setOriginType(-1);
        scurveRequest.setOriginCodes(-1);
        scurveRequest.setSystemKeys(-1);
        scurveRequest.setCustomCharkey(-1);
        scurveRequest.setCustomCharValues(-1);
        scurveRequest.setToken(Token);
        scurveRequest.setLoginName(Str_User);
        scurveRequest.setServerId(serverId);

        apiService.getAPI().getScurveGraph(scurveRequest).enqueue(new Callback<ScurveResponse>() { //graphApiCall
            @Override
            public void onFailure(Call<ScurveResponse> call, Throwable t) {
                // An IllegalStateException is dropped with no toast and no view callback, so
                // graphViewError is not called for it.
                if( t instanceof IllegalStateException){
                    return;
                }
                else{
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    graphPageView.graphViewError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<ScurveResponse> call, Response<ScurveResponse> response) {
                // Retrofit's body() is null for a non-success status, and that null is still
                // passed to graphViewResponse, so the view has to accept it.
                ScurveResponse msg=response.body();
            graphPageView.graphViewResponse(msg);
            }
        });

    }
}
