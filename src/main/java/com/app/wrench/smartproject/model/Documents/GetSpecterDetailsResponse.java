/*
 * Response model whose only payload is the SpecterDetails list, which Gson fills from the matching
 * JSON key.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSpecterDetailsResponse extends BaseResponse{

    @Expose
    @SerializedName("SpecterDetails")
    private List<SpecterDetails> SpecterDetails;

    /**
     * There is no setter, so the list comes only from Gson's field assignment; it is null when the
     * reply omits the key and empty when it sends [].
     */
    public List<SpecterDetails> getSpecterDetails() {
        return SpecterDetails;
    }
}
