/*
 * Declares the callbacks for a list of issues: loading the list, downloads, closing and removing
 * issues, custom properties, details, security checks, notifications, project settings and status
 * updates. Success methods take response models, and error methods take a String.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;

public interface IssueListView {
    /**
     * Two list callbacks receive the same DataResponse type. The Status variant has no error
     * method of its own name, while issueListViewResponseEoor pairs with the plain one.
     */
    void issueListViewResponse(DataResponse viewIssuesListResponse);
    void issueListViewResponseEoor(String error);
    void issueListViewResponseStatus(DataResponse viewIssuesListResponse);
    void getDownloadFileResponse(DownloadFileResponse downloadFileResponse);
    void getDownloadFileError(String s);
    void getDownloadFileResponseBackground(DownloadFileResponse downloadFileResponse);

    /**
     * The close update result is a ProcessResponse, and this interface declares no error method
     * with a matching name for it.
     */
    void issueCloseUpdateResponse(ProcessResponse issueCloseUpdateResponse);

    /**
     * The remove result and its error, issueListRemoveError, form their own pair.
     */
    void issueListRemoveResponse(ProcessResponse responeRemove);

    void issueListRemoveError(String error);

    void getCustomPropertyResponseData(ObjectCustomPropertyResponse customPropertyresponse);
    void getCustomPropertyResponseDataError(String customPropertyerror);
    void issueDetailsResponse(DataResponse issueListResponse);

    void issueDetailsError(String error);
    /**
     * The security check result uses CheckSecurityResponse rather than the generic DataResponse.
     */
    void issueSecurityResponse(CheckSecurityResponse securityCheckResponse);
    void issueSecurityError(String error);




    /**
     * Notify data for an issue arrives as a generic DataResponse, with issueNotifyError for
     * failures.
     */
    void issueNotifyResponse(DataResponse getNotifyResponse);

    void issueNotifyError(String error);

    /**
     * The int successcount is passed alongside the project settings.
     */
    void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse,int successcount);
    void getProjectSettingsError(String error);
    void issueStatusUpdateResponse(ProcessResponse issueUpdateResponse);
    void issueStatusProcessError(String error);

}
