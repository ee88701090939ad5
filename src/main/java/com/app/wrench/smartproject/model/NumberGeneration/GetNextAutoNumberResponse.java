/*
 * Holds the GeneratedNumber list and the numberingBlockDetails list under the same JSON keys as
 * GeneratedNumberResponse, on top of BaseResponse. It adds setters so the lists can also be built
 * or replaced in code.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNextAutoNumberResponse extends BaseResponse {
    @SerializedName("GeneratedNumbers")
    @Expose
    private List<GeneratedNumber> generatedNumbers = null;
    @SerializedName("numberingBlockDetails")
    @Expose
    private List<NumberingBlockDetails> numberingBlockDetails = null;

    public List<GeneratedNumber> getGeneratedNumbers() {
        return generatedNumbers;
    }

    public List<NumberingBlockDetails> getNumberingBlockDetails() {
        return numberingBlockDetails;
    }
    public void setGeneratedNumbers(List<GeneratedNumber> generatedNumbers) {
        this.generatedNumbers = generatedNumbers;
    }

    public void setNumberingBlockDetails(List<NumberingBlockDetails> numberingBlockDetails) {
        this.numberingBlockDetails = numberingBlockDetails;
    }
  
}
