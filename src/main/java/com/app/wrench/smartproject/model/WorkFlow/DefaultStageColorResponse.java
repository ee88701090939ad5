/*
 * Wraps the list of DefaultStageColor entries sent under the JSON key "DefaultStageColors",
 * alongside whatever BaseResponse carries; the list is null if the key is absent, so indexing it
 * without a check throws NullPointerException.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DefaultStageColorResponse extends BaseResponse {
    @SerializedName("DefaultStageColors")
    @Expose
    private List<DefaultStageColor> DefaultStageColors;

    public List<DefaultStageColor> getDefaultStageColors() {
        return DefaultStageColors;
    }

    public void setDefaultStageColors(List<DefaultStageColor> defaultStageColors) {
        DefaultStageColors = defaultStageColors;
    }
}
