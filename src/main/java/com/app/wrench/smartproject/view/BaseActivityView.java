/*
 * Callbacks at base-activity level, as seven success/error pairs: security checks, web add-in API
 * validation, quick object search, a generated URL, logout, signed-in status and module license
 * details.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.AccessControl.CheckSignedInResponse;
import com.app.wrench.smartproject.model.AccessControl.LogoutResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GenerateWorkAsOneURLResponse;
import com.app.wrench.smartproject.model.WebAddin.ValidateWebAddinAPISResponse;

public interface BaseActivityView {

    void securityResponse(CheckSecurityResponse securityResponse);

    void securityError(String error);


    void getValidateWebAddinAPISResponse(ValidateWebAddinAPISResponse webAPISResponse);

    void getValidateWebAddinAPISResponseError(String Error);

    /**
     * The Quick suffix keeps these apart from getSearchObjectResponse and getSearchObjectError in
     * the search views, so a class implementing both can handle each search separately.
     */
    void getSearchObjectResponseQuick(SearchObjectResponse webAPISResponse);

    void getSearchObjectErrorQuick(String Error);


    void getWorkAsOne(GenerateWorkAsOneURLResponse response);
    void getWorkAsOneError(String Error);


    void getLogoutResponse(LogoutResponse logoutResponse);

    void getLogoutErrorNew(String message);

    void getIsUserSignedResponse(CheckSignedInResponse checkSignedInResponse);

    void getIsUserSignedResponseError(String error);

    /**
     * Module license details come back as a generic DataResponse.
     */
    void getModuleLicenseDetailsResponse(DataResponse myDataResponse);
    void getModuleLicenseDetailsError(String message);
}
