/*
 * Fetches the default next completion percentage for one task and hands it to a
 * GetDefaultNextPercentageView. The constructor reads the login name, token and server id from the
 * "mypref" preferences once. getDefaultNextPercentageDetails sends the task id with the login name
 * and token asynchronously, and the view receives the reply or an error message through its
 * callbacks.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.Wbs.GetDefaultNextPercentageRequest;
import com.app.wrench.smartproject.model.Wbs.GetDefaultNextPercentageResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.GetDefaultNextPercentageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetDefaultNextPercentagePresenter extends CustomPresenter {
    private GetDefaultNextPercentageView getDefaultNextPercentageView;

    public GetDefaultNextPercentagePresenter(GetDefaultNextPercentageView getDefaultNextPercentageView) {
        this.getDefaultNextPercentageView = getDefaultNextPercentageView;

        // An ApiService is created only when the inherited field is still null at this point.
        if (this.apiService == null)
            this.apiService = new ApiService();

        this.commonService = new CommonService();
        this.sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
        this.serverId = sharedpreferences.getInt("ServerId", -1);
    }

    public void getDefaultNextPercentageDetails(String taskId) {
        GetDefaultNextPercentageRequest getDefaultNextPercentageRequest = new GetDefaultNextPercentageRequest();
        // The task id is passed through as given, with no check for null or empty text.
        getDefaultNextPercentageRequest.setTaskID(taskId);
        getDefaultNextPercentageRequest.setLoginName(Str_User);
        getDefaultNextPercentageRequest.setToken(Token);

        apiService.getAPI().getDefaultNextPercentageResponseCall(getDefaultNextPercentageRequest).enqueue(new Callback<GetDefaultNextPercentageResponse>() {
            @Override
            public void onResponse(Call<GetDefaultNextPercentageResponse> call, Response<GetDefaultNextPercentageResponse> response) {
                // Non-success HTTP replies give a null body, which is forwarded unchecked, so the
                // view's response method must handle null.
                GetDefaultNextPercentageResponse getDefaultNextPercentageResponse = response.body();
                getDefaultNextPercentageView.getDefaultNextPercentageViewResponse(getDefaultNextPercentageResponse);
            }

            @Override
            public void onFailure(Call<GetDefaultNextPercentageResponse> call, Throwable t) {
                // IllegalStateException failures are ignored with no view callback; any other
                // failure shows an error toast and reports "No Internet".
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    getDefaultNextPercentageView.getDefaultNextPercentageViewError("No Internet");
                }
            }
        });
    }
}
