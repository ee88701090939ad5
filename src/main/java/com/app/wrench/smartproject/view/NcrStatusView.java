/*
 * Declares the success and error callbacks for an NCR status update and for file management.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;

public interface NcrStatusView {

    void ncrStatusUpdateResponse(ProcessResponse response);

    void ncrStatusUpdateResponseError(String message);

    void getManageFileResponse(ManageFileResponse response);

    void getManageFileError(String message);
}
