/*
 * Holds a list of GeneratedNumber entries and a numberingBlockDetails list on top of BaseResponse.
 * It has getters only and declares the same keys as GetNextAutoNumberResponse.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeneratedNumberResponse extends BaseResponse {

    @SerializedName("GeneratedNumbers")
    @Expose
    private List<GeneratedNumber> GeneratedNumbers = null;
    @SerializedName("numberingBlockDetails")
    @Expose
    private List<NumberingBlockDetails> numberingBlockDetails = null;

    public List<GeneratedNumber> getGeneratedNumbers() {
        return GeneratedNumbers;
    }

    public List<NumberingBlockDetails> getNumberingBlockDetails() {
        return numberingBlockDetails;
    }
}
