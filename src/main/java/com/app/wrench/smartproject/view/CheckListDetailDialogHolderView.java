/*
 * One callback pair for checklist trigger details: a DataResponse on success or an error message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;

public interface CheckListDetailDialogHolderView {
    void getCheckListTriggerDetailsResponseError(String message);

    void getCheckListTriggerDetailsResponse(DataResponse myDataResponse);
}
