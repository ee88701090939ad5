/*
 * Declares the callbacks an implementer receives for the third NCR edit tab: NCR details tagged by
 * request, and updates of linked tasks, task packages and checklists. Update results carry the
 * held lists they concern.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrTasksCustom;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;

import java.util.List;

public interface NcrEditTab3View {

    void ncrDetailResponse(DataResponse response, String tag);

    void ncrDetailError(String message);

    void getNcrUpdateTaskResponse(ProcessResponse body, List<NcrTasksCustom> selectedTempHold, String tag);

    void getNcrUpdateError(String message);

    void getNcrUpdateTaskPackageResponse(ProcessResponse body);

    void getNcrUpdateTaskPackageError(String message);

    void getNcrUpdateTaskResponsePackage(ProcessResponse body);

    /**
     * Takes checklist trigger details and a position but no response object, so it passes a delete
     * request to the implementer rather than a server result.
     */
    void deletCheckListOperation(List<CheckListTriggerDetails> details, int position);

    void getNcrUpdateCheckListResponse(ProcessResponse body, List<CheckListTriggerDetails> selectedTempTask, String tag);

    void getUpdateNcrTaskResponse(ProcessResponse body, List<NcrTasksCustom> selectedTempTask, String tag);
}
