/*
 * Wraps a list of DiffOriginStageIDResponse entries, each holding one int id, next to whatever
 * BaseResponse carries.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class DiffOriginStagesAsOfLoginNameResponse extends BaseResponse {
    /**
     * This field is package-private and has no annotations, so any name-based mapping uses the
     * field name as written.
     */
    List<DiffOriginStageIDResponse> DiffOriginStagesAsOfLoginName;

    public List<DiffOriginStageIDResponse> getDiffOriginStagesAsOfLoginName() {
        return DiffOriginStagesAsOfLoginName;
    }

    public void setDiffOriginStagesAsOfLoginName(List<DiffOriginStageIDResponse> diffOriginStagesAsOfLoginName) {
        DiffOriginStagesAsOfLoginName = diffOriginStagesAsOfLoginName;
    }
}
