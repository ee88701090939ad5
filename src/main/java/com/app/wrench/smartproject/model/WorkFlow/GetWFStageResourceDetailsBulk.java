/*
 * Bulk request that wraps a list of StageResourceDetailsBulkCriteria on top of BaseRequest, so
 * several stage resource lookups travel in one request.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class GetWFStageResourceDetailsBulk extends BaseRequest {
    /**
     * The list is stored as passed in, neither copied nor checked, so later changes the caller
     * makes to it show up here.
     */
    private List<StageResourceDetailsBulkCriteria> stageResourceDetailsBulkCriteria;

    public List<com.app.wrench.smartproject.model.WorkFlow.StageResourceDetailsBulkCriteria> getStageResourceDetailsBulkCriteria() {
        return stageResourceDetailsBulkCriteria;
    }

    public void setStageResourceDetailsBulkCriteria(List<com.app.wrench.smartproject.model.WorkFlow.StageResourceDetailsBulkCriteria> stageResourceDetailsBulkCriteria) {
        this.stageResourceDetailsBulkCriteria = stageResourceDetailsBulkCriteria;
    }

}
