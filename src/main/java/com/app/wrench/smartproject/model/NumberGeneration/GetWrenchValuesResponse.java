/*
 * Holds a list of LOVDetails text/value pairs under the JSON key LOVDetails, on top of
 * BaseResponse, matching GetLOVDetailsResponse field for field.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetWrenchValuesResponse extends BaseResponse {
    @SerializedName("LOVDetails")
    @Expose
    private List<LOVDetails> lOVDetails = null;

    public List<LOVDetails> getlOVDetails() {
        return lOVDetails;
    }

    public void setlOVDetails(List<LOVDetails> lOVDetails) {
        this.lOVDetails = lOVDetails;
    }

}
