/*
 * Response that carries the list of next stages under the "NextStages" key.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNextStageResponse extends BaseResponse {
    @SerializedName("NextStages")
    @Expose
    private List<GetNextStage> nextStages = null;

    public List<GetNextStage> getNextStages() {
        return nextStages;
    }


}
