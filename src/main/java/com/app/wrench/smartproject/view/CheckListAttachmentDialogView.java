/*
 * Callbacks for the checklist attachment dialog: success/error pairs for the triggered checklist
 * list, trigger details, updating trigger details, managing a file and downloading a file.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;

public interface CheckListAttachmentDialogView {
    /*-----Checked Trigger List------*/
    void getCheckedTriggeredListResponse(DataResponse myDataResponse);

    void getCheckedTriggeredListResponseError(String message);

    /*-----Get Checklist Details by CheckListId , EntityId, DefinitionId------*/
    void getCheckLIstTriggerDetailsResponseError(String message);

    /**
     * The matching error method above is spelled getCheckLIstTriggerDetailsResponseError, while
     * CheckListDetailDialogHolderView spells it getCheckListTriggerDetailsResponseError, so a
     * class implementing both needs both methods.
     */
    void getCheckListTriggerDetailsResponse(DataResponse myDataResponse);

    /*-----Update Triggered List Details------*/
    void getUpdateTriggeredListDetailsResponseError(String message);

    /**
     * Updates return a ProcessResponse rather than a DataResponse.
     */
    void getUpdateTriggeredListDetailsResponse(ProcessResponse processResponse);


    void getManageFileError(String message);

    void getManageFileResponse(ManageFileResponse manageFileResponse);

    void getDownloadFileResponse(DownloadFileResponse manageFileResponse);

    void getDownloadFileResponseError(String message);

}
