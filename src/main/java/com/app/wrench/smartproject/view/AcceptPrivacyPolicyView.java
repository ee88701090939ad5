/*
 * Result callbacks for the sign-in and privacy-policy flow, grouped as five pairs, each with an
 * error method taking a message and a success method taking that call's response model.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.AccessControl.ServerDetailsResponse;
import com.app.wrench.smartproject.model.Authentication.AcceptPrivacyPolicyResponse;
import com.app.wrench.smartproject.model.Authentication.LoginResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;

public interface AcceptPrivacyPolicyView {

    /*------ Get Nucleus Url by outh api ------*/

    void nucleusUrlError(String message);

    void nucleusUrlResponse(ServerDetailsResponse myDataResponse);

    /*------ login auth api ------*/
    void loginResponseError(String message);

    void loginResponseFromView(LoginResponse myDataResponse);

    /*------ Accpeting Privacy Policy oAuth api ------*/

    void acceptPrivacyPolicyError(String message);

    void acceptPrivacyPolicyResponse(AcceptPrivacyPolicyResponse logoutResponse);

    /*------ get nucleus login response ------*/

    void getNucleusLoginResponseError(String message);

    /**
     * The Nucleus login result arrives as a generic DataResponse, unlike the typed LoginResponse
     * of the auth login above.
     */
    void getNucleusLoginResponse(DataResponse myDataResponse);

    /*------ get otp response ------*/

    void getOtpResponseDataError(String message);

    /**
     * The OTP result arrives as a ProcessResponse.
     */
    void getOtpResponseData(ProcessResponse processResponse);

}
