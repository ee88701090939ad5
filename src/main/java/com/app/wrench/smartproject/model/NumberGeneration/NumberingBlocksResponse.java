/*
 * Holds the list of NumberingBlock entries under the JSON key NumberingBlocks, on top of
 * BaseResponse.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NumberingBlocksResponse extends BaseResponse {

    @SerializedName("NumberingBlocks")
    @Expose
    private List<NumberingBlock> NumberingBlocks;

    public List<NumberingBlock> getNumberingBlocks() {
        return NumberingBlocks;
    }

    public void setNumberingBlocks(List<NumberingBlock> numberingBlocks) {
        NumberingBlocks = numberingBlocks;
    }
}
