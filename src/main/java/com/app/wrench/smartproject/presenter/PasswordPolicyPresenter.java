/*
 * Fetches the password policy for the logged-in user from the server and passes it to a
 * PasswordPolicyView. The constructor loads login name, token and server id from shared
 * preferences. getPasswordPolicyRequest builds the request from the stored login and token and
 * enqueues it, and the view is called back asynchronously.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.Utilities.PasswordPoliciesMainResponse;
import com.app.wrench.smartproject.model.Utilities.PwdPolicyrequest;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.PasswordPolicyView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordPolicyPresenter extends CustomPresenter {
    private PasswordPolicyView passwordPolicyView;

    public PasswordPolicyPresenter(PasswordPolicyView passwordPolicyView) {
        this.passwordPolicyView = passwordPolicyView;
        // The inherited ApiService is kept if already set; the preference values are read once per
        // presenter instance.
        if (apiService == null)
            apiService = new ApiService();
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    public void getPasswordPolicyRequest() {
        PwdPolicyrequest policyrequest = new PwdPolicyrequest();
        policyrequest.setLoginName(Str_User);
        policyrequest.setToken(Token);
        apiService.getAPI().getPasswordPolicy(policyrequest).enqueue(new Callback<PasswordPoliciesMainResponse>() {
            @Override
            public void onResponse(Call<PasswordPoliciesMainResponse> call, Response<PasswordPoliciesMainResponse> response) {
                // The body is passed on unchecked, so the view receives null when Retrofit has no
                // body, such as for an unsuccessful status code.
                PasswordPoliciesMainResponse passwordPoliciesMainResponse = response.body();
                passwordPolicyView.passwordPolicyResponse(passwordPoliciesMainResponse);
            }

            @Override
            public void onFailure(Call<PasswordPoliciesMainResponse> call, Throwable t) {
                // An IllegalStateException is ignored entirely, so in that case the view gets
                // neither a response nor an error callback.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    passwordPolicyView.passwordPolicyError("No Internet");
                }
            }

        });
    }
}
