/*
 * View contract for a checklist status request: success delivers a CheckListItemStatusModel list
 * together with a DataResponse, and failure delivers only an error string.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;

import java.util.List;

public interface CheckListStatusView {
    void getCheckListStatusResponse(List<CheckListItemStatusModel> checkListItemStatusModelList,
                                    DataResponse dataResponse);
    void getCheckListStatusResponseError(String error);
}
