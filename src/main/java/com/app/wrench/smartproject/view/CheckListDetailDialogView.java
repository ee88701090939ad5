/*
 * Callback contract for a checklist detail dialog, in which each request reports back through a
 * pair of methods: one takes the parsed response model and the other takes an error message
 * String. The requests cover loading and updating triggered checklist details, control settings,
 * single and bulk security checks, module license details, item status and document details. The
 * interface sets no order between these callbacks.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;

import java.util.List;

public interface CheckListDetailDialogView {
    void getCheckListTriggerDetailsResponse(DataResponse dataResponse);

    void getCheckLIstTriggerDetailsResponseError(String error);

    void getUpdateTriggeredListDetailsResponse(ProcessResponse processResponse);

    void getUpdateTriggeredListDetailsResponseError(String error);

    void getControlSettingResponse(ControlSettingResponse controlSettingResponse);

    void getControlSettingError(String error);

    void securityError(String error);

    void secuirtyResponse(CheckSecurityResponse checkSecurityResponse);

    void getModuleLicenseDetailsError(String error);

    void getModuleLicenseDetailsSearchResponse(DataResponse dataResponse);

    /**
     * Hands over the status item list together with a DataResponse, so an implementer gets both in
     * a single call.
     */
    void getCheckListStatusResponse(List<CheckListItemStatusModel> checkListItemStatusModelList, DataResponse dataResponse);

    void getCheckListStatusResponseError(String error);

    void getDocumentDetails(DocumentInfoResponse documentInfoResponse);

    void getDocumentDetailsError(String error);

    void getBulkCheckSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse);

    void getBulkCheckSecurityResponseError(String error);

}
