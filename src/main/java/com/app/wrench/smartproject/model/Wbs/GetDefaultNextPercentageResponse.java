/*
 * Returns two percentages on top of BaseResponse: a maximum and a next default value. Both are
 * boxed Doubles and are null when absent.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDefaultNextPercentageResponse extends BaseResponse {

    @SerializedName("maxPercentage")
    @Expose
    private Double maxPercentage;
    /**
     * The key must stay spelled nextPercetage, exactly as the server sends it, and the getter and
     * setter names follow that spelling.
     */
    @SerializedName("nextPercetage")
    @Expose
    private Double nextPercetage;

    public Double getMaxPercentage() {
        return maxPercentage;
    }

    public Double getNextPercetage() {
        return nextPercetage;
    }

    public void setMaxPercentage(Double maxPercentage) {
        this.maxPercentage = maxPercentage;
    }

    public void setNextPercetage(Double nextPercetage) {
        this.nextPercetage = nextPercetage;
    }
}
