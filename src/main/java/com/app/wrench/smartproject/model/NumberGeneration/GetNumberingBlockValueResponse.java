/*
 * Holds a list of GenNoDetails rows under the JSON key GenNoDetails, on top of BaseResponse.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNumberingBlockValueResponse extends BaseResponse {
    @SerializedName("GenNoDetails")
    @Expose
    private List<GenNoDetails> genNoDetails = null;

    public List<GenNoDetails> getGenNoDetails() {
        return genNoDetails;
    }

    public void setGenNoDetails(List<GenNoDetails> genNoDetails) {
        this.genNoDetails = genNoDetails;
    }

}
