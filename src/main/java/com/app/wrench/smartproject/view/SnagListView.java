/*
 * Declares the callbacks for a snag list screen: list loading and removal, status changes,
 * security checks, file downloads, detail and notification queries, project settings and custom
 * properties. Results arrive as typed response objects, and failures arrive as a String message.
 * Foreground and background downloads use separate methods that take the same DownloadFileResponse
 * type, so the implementer can treat them differently.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;

public interface SnagListView {
    void sngListViewResponse(DataResponse body);
    void sngListRemoveError(String message);
    void snagListRemoveResponse(ProcessResponse body);
    void snagListViewResponseStatus(DataResponse body);
    void snagListViewError(String message);
    void snagStatusProcessError(String message);
    void snagSecuirtyResponse(CheckSecurityResponse body);
    void snagSecurityError(String message);
    void getDownloadFileResponse(DownloadFileResponse downloadFileResponse);
    void getDownloadFileError(String message);
    void getDownloadFileResponseBackground(DownloadFileResponse downloadFileResponse);
    void snagStatusCloseResponse(ProcessResponse body);
    void snagStatusUpdateResponse(ProcessResponse body);
    void snagDetailsResponse(DataResponse body);
    void snagDetailsError(String message);
    void snagNotifyResponse(DataResponse body);
    void snagNotifyError(String message);
    /**
     * projectRid comes back with the settings, so the result can be tied to the project it was
     * fetched for.
     */
    void getProjectSettingsResponse(ProjectSettingsResponse body, int projectRid);
    void getProjectSettingsError(String message);
    void getCustomPropertyResponseData(ObjectCustomPropertyResponse body);
    void getCustomPropertyResponseDataError(String message);
}
