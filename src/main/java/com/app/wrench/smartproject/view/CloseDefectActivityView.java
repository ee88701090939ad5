/*
 * Callbacks for loading defect and NCR details and for status changes on NCR, issue and snag
 * records. Success methods take a DataResponse or ProcessResponse, and most error methods take a
 * message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;

public interface CloseDefectActivityView {
    void onDefectAndNCRDetailsResponse(DataResponse dataResponse);

    void onDefectAndNCRDetailsError();

    void ncrStatusProcessError(String error);

    void ncrStatusCloseResponse(ProcessResponse processResponse);

    void issueStatusUpdateResponse(ProcessResponse processResponse);

    void issueCloseUpdateResponseError(String error);

    void snagStatusProcessError(String error);

    void snagStatusUpdateResponse(ProcessResponse processResponse);
}
