/*
 * Declares the callbacks for a snag status update and a file-management request, each with a
 * success method taking the response body and an error method taking a String message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;

public interface SnagStatusView {
    void snagStatusUpdateResponse(ProcessResponse body);
    void snagStatusUpdateResponseError(String message);
    void getManageFileResponse(ManageFileResponse body);
    void getManageFileError(String message);
}
