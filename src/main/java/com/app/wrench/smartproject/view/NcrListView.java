/*
 * Declares the callbacks an implementer receives for the NCR list: detail and list results, status
 * updates and closing, removal, custom properties, file downloads, project settings, notification
 * and security checks. Success methods take a typed response, and error methods take only a String
 * message, so some errors, such as ncrStatusProcessError, stand for more than one success method.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;

public interface NcrListView {

    void ncrDetailResponse(DataResponse response);

    void ncrDetailError(String message);

    void ncrListResponse(DataResponse response);

    void ncrListError(String message);

    void ncrListResponseStatus(DataResponse response);

    void ncrStatusUpdateResponse(ProcessResponse response);

    void ncrStatusProcessError(String message);

    void ncrStatusCloseResponse(ProcessResponse response);

    void ncrListRemoveError(String message);

    void ncrListRemoveResponse(ProcessResponse response);

    void getCustomPropertyResponseData(ObjectCustomPropertyResponse response);

    void getCustomPropertyResponseDataError(String message);

    void getDownloadFileResponse(DownloadFileResponse body);

    void getDownloadFileResponseBackground(DownloadFileResponse body);

    void getDownloadFileError(String message);

    /**
     * requestType comes back with the settings so one implementation can handle several settings
     * requests; its values are not defined here.
     */
    void getProjectSettingsResponse(ProjectSettingsResponse response, int requestType);

    void getProjectSettingsError(String message);

    void notifyNcrResponse(DataResponse response);

    void notifyNcrError(String message);

    void securityResponse(CheckSecurityResponse body);

    void securityError(String message);
}
