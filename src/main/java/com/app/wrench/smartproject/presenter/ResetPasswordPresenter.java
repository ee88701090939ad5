/*
 * Builds a password-change request for the logged-in user, sends it asynchronously and hands the
 * outcome to a ResetPasswordView. The constructor reads the login name, token and server id from
 * the "mypref" shared preferences, so those values are fixed for the life of the presenter.
 * getResetPasswordRequest packs the current and new passwords with that login and token into a
 * ResetPasswordRequest and enqueues it through ApiService. Retrofit then calls back: an HTTP
 * response goes to resetPasswordResponse, and any failure other than an IllegalStateException goes
 * to resetPasswordError.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.Administration.ResetPasswordRequest;
import com.app.wrench.smartproject.model.Administration.ResetPasswordResponse;
import com.app.wrench.smartproject.model.Administration.SelectedUser;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.ResetPasswordView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordPresenter extends CustomPresenter {

    private ResetPasswordView resetPasswordView;

    /**
     * Reuses an apiService the base class already holds but always creates a new commonService.
     * Missing preferences give null for Login and Token and -1 for ServerId.
     */
    public ResetPasswordPresenter(ResetPasswordView resetPasswordView) {
        this.resetPasswordView = resetPasswordView;
        if (apiService == null)
            apiService = new ApiService();
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * confirmPassword is never compared with newPassword here, and only newPassword is sent.
     */
    public void getResetPasswordRequest(String currentPassword, String newPassword, String confirmPassword) {
        try
        {
            // A single space stands for an empty current password and is sent as "". A null
            // currentPassword throws here, the catch below swallows it, and no request is sent.
            if(currentPassword.equalsIgnoreCase(" "))
            {
                currentPassword = "";
            }
            ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
            List<SelectedUser> selectedUserList = new ArrayList<SelectedUser>();
            SelectedUser objSelectUser = new SelectedUser();
            // Every branch sets the same stored login, so the selected user is always the
            // logged-in user whatever confirmPassword holds.
            if(confirmPassword == null)
            {
                objSelectUser.setLoginName(Str_User);
            }else if (confirmPassword.equalsIgnoreCase(""))
            {
                objSelectUser.setLoginName(Str_User);
            }else
            {
                objSelectUser.setLoginName(Str_User);
            }
            selectedUserList.add(objSelectUser);
            resetPasswordRequest.setSelectedUser(selectedUserList);
            resetPasswordRequest.setSettingsType(1);
            resetPasswordRequest.setSettingCriteriaType(0);
            resetPasswordRequest.setExistingPassword(currentPassword);
            resetPasswordRequest.setNewPassword(newPassword);
            resetPasswordRequest.setIsStrongPasswordEnforced(1);
            resetPasswordRequest.setIsExistingPasswordEncrypted(0);
            resetPasswordRequest.setToken(Token);
            resetPasswordRequest.setLoginName(Str_User);


            Call<ResetPasswordResponse> resetPasswordResponseCall = apiService.getAPI().getResetPassword(resetPasswordRequest);
            resetPasswordResponseCall.enqueue(new Callback<ResetPasswordResponse>() {
                @Override
                public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                    // Retrofit leaves body() null for non-2xx responses, and that null reaches the
                    // view unchanged, so resetPasswordResponse has to accept null.
                    ResetPasswordResponse resetPasswordResponse = response.body();
                    resetPasswordView.resetPasswordResponse(resetPasswordResponse);
                }

                @Override
                public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                    // An IllegalStateException gets neither a toast nor a view callback. Every
                    // other failure shows the error toast and reports "No Internet", whatever its
                    // cause.
                    if (t instanceof IllegalStateException) {

                    } else {
                        commonService.showErrorToast(MyApplication.getAppContext());
                        t.printStackTrace();
                        resetPasswordView.resetPasswordError("No Internet");
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.toString();
        }
    }

}
