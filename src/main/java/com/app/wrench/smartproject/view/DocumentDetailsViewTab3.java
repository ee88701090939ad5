/*
 * Declares paired success and String-error callbacks for security checks, document details, module
 * licence details and checklist data, which an implementing screen supplies to receive those
 * results.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;

public interface DocumentDetailsViewTab3 {
    void getSecurityResponse(BulkCheckSecurityResponse response, int from);
    void getSecurityResponseError(String error);
    void getDocumentDetails(DocumentInfoResponse response);
    void getDocumentDetailsError(String error);
    void checkSecuirtyResponse(CheckSecurityResponse response);
    void checkecurityError(String message);
    void getModuleLicenseDetailsSearchResponse(DataResponse response);
    void getModuleLicenseDetailsError(String error);
    void getCheckedTriggeredListResponse(DataResponse response);
    void getCheckedTriggeredListResponseError(String error);
    /**
     * Receives a String alongside the DataResponse, while the error partner also gets a String.
     * Implementations must not treat the message argument by itself as a sign of failure.
     */
    void getCheckListHistoryDetailsResponse(DataResponse response, String message);
    void getCheckListHistoryDetailsResponseError(String message);
}
