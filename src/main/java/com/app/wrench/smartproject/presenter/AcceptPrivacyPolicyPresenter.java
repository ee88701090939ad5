/*
 * Sends one accept-privacy-policy call for each getPrivacyPolicy call and reports the outcome to
 * the view it was built with. The constructor prepares the inherited API service, the common
 * service and the saved token. The request then travels through Retrofit asynchronously. The view
 * hears back through acceptPrivacyPolicyResponse when a reply arrives, or through
 * acceptPrivacyPolicyError when the call fails.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.Authentication.AcceptPrivacyPolicyRequest;
import com.app.wrench.smartproject.model.Authentication.AcceptPrivacyPolicyResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.AcceptPrivacyPolicyView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Records that the user accepted the privacy policy, with the credentials typed on the login
 * screen, and passes the result to the view.
 */
public class AcceptPrivacyPolicyPresenter extends CustomPresenter {
    private AcceptPrivacyPolicyView acceptPrivacyPolicyView;

    public AcceptPrivacyPolicyPresenter(AcceptPrivacyPolicyView acceptPrivacyPolicyView) {
        this.acceptPrivacyPolicyView = acceptPrivacyPolicyView;
        // An API service already set on the inherited field is kept, and only a null one is
        // replaced.
        if (apiService == null)
            apiService = new ApiService();
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // The token is read once here, so a token saved after construction is not used by this
        // presenter.
        Token = sharedpreferences.getString("Token", null);
    }

    public void getPrivacyPolicy(String loginName, String password) {
        AcceptPrivacyPolicyRequest acceptPrivacyPolicyRequest = new AcceptPrivacyPolicyRequest();
        acceptPrivacyPolicyRequest.setLoginName(loginName);
        acceptPrivacyPolicyRequest.setPassword(password);
        // The password is sent as typed, as the login request sends it.
        acceptPrivacyPolicyRequest.setPasswordEncrypted(0);
        // The server id is always -1 here rather than read from preferences.
        acceptPrivacyPolicyRequest.setServerId(-1);
        acceptPrivacyPolicyRequest.setToken(Token);
        apiService.getAPI().getAcceptPrivacyPolicyResponseCall(acceptPrivacyPolicyRequest).enqueue(new Callback<AcceptPrivacyPolicyResponse>() {
            @Override
            public void onResponse(Call<AcceptPrivacyPolicyResponse> call, Response<AcceptPrivacyPolicyResponse> response) {
                // Retrofit gives a null body for an unsuccessful status, and that null reaches the
                // view as it is.
                acceptPrivacyPolicyView.acceptPrivacyPolicyResponse(response.body());
            }

            @Override
            public void onFailure(Call<AcceptPrivacyPolicyResponse> call, Throwable t) {
                // Any failure, whatever its cause, shows the common error toast and reports the
                // literal text No Internet.
                commonService.showErrorToast(MyApplication.getAppContext());
                acceptPrivacyPolicyView.acceptPrivacyPolicyError("No Internet");
            }
        });
    }
}
