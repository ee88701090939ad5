/*
 * Declares the callbacks for choosing a server: server details, OTP type settings, guest login,
 * URL checks and user details. Most come in response and error pairs.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.customDataClasses.LoginPage.LoginResponseCustom;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsResponseData;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse;

public interface SelectServerView {
    void getServerDataResponse(ServerDetailsResponseData serverDetailsResponseData, String serverUrl);

    void getServerDataResponseError(String message);

    void getNucleusOtpTypeResponse(DataResponse nucleusOtpSettings);

    void getNucleusOtpTypeResponseError(String message);

    void getGuestLoginResponse(LoginResponseCustom data);

    void getGuestLoginResponseError(String message);

    /**
     * Receives both the URL and the base URL together with the user name, so the handler can act
     * on the check with all three values at once.
     */
    void isValidUrl(String url, String baseUrl,String userName);

    void selectServerUrlString(String url);

    void selectServerError(String message);

    void selectServerWarnings(String message);

    void selectServerResponseError(String message);

    void userDetailResponse(HasWFResponse modifiedStatusResponse);

    void userDetailsError(String message);

}
