/*
 * Declares the callbacks an OTP screen receives for OTP processing, version checks and two login
 * paths, each delivered as a typed response method paired with a String error method. Two response
 * methods share the generic DataResponse, so the method called identifies which request answered.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Authentication.LoginResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.Utilities.GetVersionResponse;

public interface OtpActivityView {
    void getOtpResponseData(ProcessResponse processResponse);

    void getOtpResponseDataError(String message);

    void getVersionResponse(GetVersionResponse getVersionResponse);

    void getVersionError(String message);

    void loginResponse(LoginResponse loginResponse);

    void loginResponseError(String message);

    void getNucleusLoginResponse(DataResponse dataResponse);

    void getNucleusLoginResponseError(String message);

    void getNucleusOtpTypeResponse(DataResponse dataResponse);

    void getNucleusOtpTypeResponseError(String message);
}
