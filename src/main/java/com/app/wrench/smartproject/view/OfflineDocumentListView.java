/*
 * Declares the callbacks an implementer receives when working with documents offline: document
 * download and its prevalidation, document numbering (template, blocks, generated number, wrench
 * values, fields), bulk security checks, checklist trigger updates and status, control settings
 * and file management. Success methods take a typed response, and error methods take only a String
 * message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;

import java.util.List;

public interface OfflineDocumentListView {
    void getDownloadDocumentResponse(DownloadDocumentResponse response);

    void getDownloadDocumentResponseError(String message);

    void addNumberingDetails(DocumentNumberingTemplateResponse response);

    void addNumberingDetailsError(String message);

    /**
     * The position comes back with the blocks so the implementer can match them to the numbering
     * entry that asked for them.
     */
    void addLoadNumberingBlocks(NumberingBlocksResponse response,int position);

    void addLoadNumberingBlocksError(String message);

    void addGenerateNumber(GeneratedNumberResponse response);

    void addGeneratedNumberError(String message);

    void getWrenchValuesResponse(GetWrenchValuesResponse response);

    void getWrenchValuesResponseError(String message);

    void getDocumentNumberGenerationFieldsResponse(DocumentNumberGenerationFieldsResponse response);

    void getDocumentNumberGenerationFieldsResponseError(String message);

    void getPreValidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse response);

    void getPreValidateDownloadDocumentResponseError(String message);

    void getBulkCheckSecurityResponseError(String message);

    /**
     * The position comes back with the security result so the implementer knows which item was
     * checked.
     */
    void getBulkCheckSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int position);

    void getUpdateTriggeredListDetailsResponseError(String message);

    void getUpdateTriggeredListDetailsResponse(ProcessResponse processResponse);

    /**
     * Delivers the checklist item statuses together with the trigger list response in one call, so
     * the implementer receives both at once.
     */
    void getCheckListStatusResponse(List<CheckListItemStatusModel> checkItemStatusModel, DataResponse listTriggerResponse);

    void getCheckListStatusResponseError(String message);

    /**
     * The position comes back with the triggered list so the implementer can place it for offline
     * use.
     */
    void getCheckedTriggeredListResponseToOffline(DataResponse triggeredListResponse, int position);

    void getCheckedTriggeredListResponseErrorToOffline(String message);

    /**
     * Takes a DataResponse here, whereas OfflineAttendanceView's method of the same name takes a
     * ControlSettingResponse, so one class cannot implement both views with a single such method.
     */
    void controlSettingsResponseView(DataResponse response);

    void controlSettingsError(String message);

    void getManagedFileResponse(ManageFileResponse body);

    void getManageFileError(String message);
}
