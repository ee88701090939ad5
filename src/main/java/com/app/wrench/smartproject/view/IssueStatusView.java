/*
 * Declares the file-management and issue status update callbacks, each as a success and error
 * pair.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;

public interface IssueStatusView {
    void getManageFileError(String s);

    void getManageFileResponse(ManageFileResponse response);

    void issueStatusUpdateResponse(ProcessResponse processResponse);

    void issueStatusUpdateResponseError(String error);
}
