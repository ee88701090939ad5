/*
 * Callbacks for a task checklist screen covering module license details, triggered checklists,
 * checklist history and security checks, each returned as a response or a String error.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;

public interface TaskChecklistFragmentView {

    void getModuleLicenseDetailsError(String t);

    void getModuleLicenseDetailsSearchResponse(DataResponse response);

    void getCheckedTriggeredListResponse(DataResponse response);

    void getCheckedTriggeredListResponseError(String t);

    void getCheckListHistoryDetailsResponse(DataResponse response, String token);

    void getCheckListHistoryDetailsResponseError(String t);

    /**
     * Security results come by two paths: bulk checks arrive with a position, and single checks
     * arrive through checkSecuirtyResponse and checkecurityError.
     */
    void getSecurityResponse(BulkCheckSecurityResponse res, int position);

    void getSecurityResponseError(String t);

    void checkecurityError(String t);

    void checkSecuirtyResponse(CheckSecurityResponse res);


}
