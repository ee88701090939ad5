/*
 * Declares the callbacks for a task's related files: a bulk security check, listing the files,
 * downloading one and removing one from the task, each with an error method that takes a String
 * message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Wbs.RelatedFileResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;

public interface TaskRelatedFileView {
    /**
     * Carries a String message in addition to the security response, unlike the error methods,
     * where the String is the only argument.
     */
    void getSecurityConfigurationView(BulkCheckSecurityResponse body, String message);
    void getSecurityConfigurationError(String message);
    void getTaskRelatedFilesResponse(RelatedFileResponse body);
    void getTaskRelatedFilesError(String message);
    void downloadRelatedFileResponse(DownloadFileResponse body);
    void downloadRelatedFileError(String message);
    void getTaskRemoveRelatedFileResponse(UpdateTaskResponse body);
    void getTaskRemoveRelatedFileError(String message);
}
