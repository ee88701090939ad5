/*
 * Wraps a reply holding a list of CustomPropertyBasicDetails alongside the BaseResponse fields.
 * The list field has no Gson annotations, so Gson can bind it only by its field name,
 * customPropertyDetails, and only when @Expose is not required.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.app.wrench.smartproject.model.Documents.CustomPropertyBasicDetails;

import java.util.List;

public class CustomPropertyDetailsResponse extends BaseResponse {

    private List<CustomPropertyBasicDetails> customPropertyDetails;

    public List<CustomPropertyBasicDetails> getCustomPropertyDetails() {
        return customPropertyDetails;
    }

    public void setCustomPropertyDetails(List<CustomPropertyBasicDetails> customPropertyDetails) {
        this.customPropertyDetails = customPropertyDetails;
    }
}
