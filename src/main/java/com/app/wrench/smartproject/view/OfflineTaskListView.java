/*
 * Declares the callbacks an implementer receives when working with tasks offline: checklist
 * trigger updates and status, attachments of related items, quantity progress updates, bulk
 * security checks, object search and file management. Each success method takes a typed response
 * and has a matching String error method.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;

import java.util.List;

public interface OfflineTaskListView {
    void getUpdateTriggeredListDetailsResponse(ProcessResponse processResponse);

    void getUpdateTriggeredListDetailsResponseError(String message);

    /**
     * Delivers the checklist item statuses together with the trigger list response in one call.
     */
    void getCheckListStatusResponse(List<CheckListItemStatusModel> checkItemStatusModel, DataResponse listTriggerResponse);

    void getCheckListStatusResponseError(String message);

    void getCheckedTriggeredListResponseToOffline(DataResponse triggeredListResponse, int position);

    void getCheckedTriggeredListResponseErrorToOffline(String message);

    void getTaskAttachRelatedResponse(UpdateTaskResponse response);

    void getTaskAttachRelatedError(String message);

    void sendUpdateQuantityResponse(UpdateProgressResponse response);

    void sendUpdateQuantityError(String message);

    /**
     * Unlike getBulkCheckSecurityResponse in OfflineDocumentListView, no position comes back with
     * the result, so the implementer must know on its own which items were checked.
     */
    void getSecurityResponse(BulkCheckSecurityResponse response);

    void getSecuirtyError(String message);

    void searchObjectResponseback(SearchObjectResponse response);

    void searchObjectResponseError(String message);

    void getManagedFileResponse(ManageFileResponse body);

    void getManageFileError(String message);
}
