/*
 * Extends BaseResponse with a list of StageResourceDetailsBulk read from the
 * stageResourceDetailsBulk key. StageResourceDetailsBulk resolves from this same package, since no
 * import names it. The list is null when the key is absent.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WFStageResourceDetailsBulkResponse extends BaseResponse {

    @SerializedName("stageResourceDetailsBulk")
    @Expose
    private java.util.List<StageResourceDetailsBulk> stageResourceDetailsBulk;

    public java.util.List<StageResourceDetailsBulk> getStageResourceDetailsBulk() {
        return stageResourceDetailsBulk;
    }

    public void setStageResourceDetailsBulk(java.util.List<StageResourceDetailsBulk> stageResourceDetailsBulk) {
        this.stageResourceDetailsBulk = stageResourceDetailsBulk;
    }
}
