/*
 * Declares the callbacks for the settings screen: version, server list, logout, nucleus URL and
 * temporary file creation.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.AccessControl.LogoutResponse;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Utilities.GetServersList;
import com.app.wrench.smartproject.model.Utilities.GetVersionResponse;

public interface SettingsView {
    void getVersionResponse(GetVersionResponse getVersionResponse);

    /**
     * getVersionError and getServerError receive no message, while the other errors here carry
     * one.
     */
    void getVersionError();

    void getServerListResponse(GetServersList getServersList);

    void getServerError();

    void getLogoutResponse(LogoutResponse logoutResponse);

    void getLogoutError(String message);

    void nucleusUrlResponse(ServerDetailsResponse response);

    void nucleusUrlError(String message);
    void getCreateTempFileResponse(DataResponse DataResponse);

    void getCreateTempFileError(String message);

}
