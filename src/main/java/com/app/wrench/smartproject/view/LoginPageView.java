/*
 * Declares the callbacks for sign-in related flows: login and logout, guest login, a second server
 * login with OTP types and OTP requests, temporary and managed files, saving and reading control
 * settings, forgotten password and the user logo. Success methods take response models, and error
 * methods take a String.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.AccessControl.LogoutResponse;
import com.app.wrench.smartproject.model.Authentication.LoginResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.UserLogoResponse;

public interface LoginPageView {
    void loginResponseFromView(LoginResponse loginResponse);
    void loginResponseError(String message);
    void getLogoutResponse(LogoutResponse response);
    void getLogoutResponseError(String error);

    /**
     * The guest login result is a plain String, not a response model.
     */
    void getGuestLoginResponse(String value);
    /**
     * Temporary file creation returns a generic DataResponse.
     */
    void getCreateTempFileResponse(DataResponse body);

    void getCreateTempFileError(String error);

    void getDownloadFileError(String s);

    /**
     * The managed file result comes as DataResponse, and getManageFileError reports failures.
     */
    void getNucleusManageFileResponse(DataResponse guestuserLoginResponse);


    void getNucleusLoginResponse(DataResponse guestuserLoginResponse);

    void getNucleusLoginResponseError(String error);

    /**
     * The OTP request result is a ProcessResponse, while the available OTP types come separately
     * at getNucleusOtpTypeResponse.
     */
    void getOtpResponseData(ProcessResponse nucleusLoginOtpResponse);

    void getOtpResponseDataError(String error);
    void getNucleusOtpTypeResponse(DataResponse otpTypesResponse);

    void getNucleusOtpTypeResponseError(String error);

    void getDownloadFileResponseBackground(DownloadFileResponse downloadFileResponse);

    /**
     * The int count is passed alongside the save result.
     */
    void getSaveControlSettingsResponse(ProcessResponse body,int count);

    void getSaveControlSettingsResponseError(String error);

    /**
     * The forgotten password result is typed as BaseResponse.
     */
    void forgotPasswordReponse(BaseResponse body);
    void getManageFileError(String s);



    void forgotPasswordError(String error);

    /**
     * Control settings arrive through two pairs: one typed as ControlSettingResponse and a second,
     * for the other server, typed as DataResponse.
     */
    void controlSettingsResponseView(ControlSettingResponse controlSettingResponse);
    void controlSettingsError(String s);
    void controlSettingsNucleusResponseView(DataResponse controlSettingResponse);
    void controlSettingsNucleusResponseError(String s);

    /**
     * The user logo arrives as UserLogoResponse, with getUserLogoResponseError reporting failures.
     */
    void getUserLogoResponse(UserLogoResponse userLogoResponse);

    void getUserLogoResponseError(String error);
}
